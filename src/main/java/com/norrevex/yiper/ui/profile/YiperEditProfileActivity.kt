/*
 * Builds the media grid and the gender row from the layout, then loads the media list. Every
 * backend call goes through request, which subscribes on the io scheduler, delivers on the main
 * thread, toasts errors and non-zero codes, and hands end to onEnd. Adding, replacing or removing
 * media ends in mediasChanged, which reloads the grid and tells other screens. A gender change
 * goes through a confirm dialog and updates the cached user.
 */
package com.norrevex.yiper.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrevex.http.ResponseObserver
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.util.ToastUtils
import com.norrevex.yiper.R
import com.norrevex.yiper.YiperApplication
import com.norrevex.yiper.base.ImageSelectorHelper
import com.norrevex.yiper.base.YiperActivity
import com.norrevex.yiper.data.User
import com.norrevex.yiper.data.UserProfileMedia
import com.norrevex.yiper.data.event.YiperEventProfileUserInfoChanged
import com.norrevex.yiper.data.event.YiperEventUserPicsUpdate
import com.norrevex.yiper.ui.profile.adapter.DraggableItemAdapter
import com.norrevex.yiper.ui.profile.dialog.GenderSelectDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.nereo.multi_image_selector.MultiImageSelectorActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Edits the profile: the media grid (profile photo first, then pictures and videos, then empty
 * slots up to MAX_MEDIA) and the gender, each saved to the backend at once.
 */
class YiperEditProfileActivity : YiperActivity(), DraggableItemAdapter.DragListener {
    companion object {
        /**
         * The number of slots in the grid, and also the cap on how many files one pick may add.
         */
        const val MAX_MEDIA = 6
        /**
         * Request codes that tell the two picker results apart in onActivityResult.
         */
        private const val REQ_HEAD = 101
        private const val REQ_ADD = 102

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, YiperEditProfileActivity::class.java))
        }
    }

    private lateinit var mediaAdapter: DraggableItemAdapter
    private lateinit var genderView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yiper_layout_activity_edit_profile)
        findViewById<View>(R.id.back)!!.setOnClickListener { finish() }
        mediaAdapter = DraggableItemAdapter(this)
        // The adapter calls back onAddClick, onHeaderClick and onRemoveClick below.
        mediaAdapter.setOnDragListener(this)
        findViewById<RecyclerView>(R.id.edit_media_list)!!.apply {
            // Three columns, so six slots make two rows.
            layoutManager = GridLayoutManager(this@YiperEditProfileActivity, 3)
            adapter = mediaAdapter
        }
        genderView = findViewById(R.id.edit_gender)!!
        // 1 and 2 are the gender codes that showGender also maps.
        findViewById<View>(R.id.gender_male)!!.setOnClickListener { confirmGender(1) }
        findViewById<View>(R.id.gender_female)!!.setOnClickListener { confirmGender(2) }
        // Starts from the cached user; the backend is not asked here.
        showGender(YiperApplication.getInstance().user.gender)
        loadMedias()
    }

    private fun <T> request(call: Observable<CommonRsp<T>>, onOk: (T?) -> Unit, end: () -> Unit = {}) {
        addDisposableObserve(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResponseObserver<CommonRsp<T>>() {
                override fun onSuccess(rsp: CommonRsp<T>) {
                    // onOk runs only for code 0 and gets the data, which may be null; any other
                    // code shows the response's msg.
                    if (rsp.code == 0) onOk(rsp.data) else ToastUtils.show(rsp.msg)
                }

                override fun onFailure(msg: String) = ToastUtils.show(msg)

                // end is handed to onEnd, so it runs when ResponseObserver ends the call.
                override fun onEnd() = end()
            }))
    }

    /** The user's media, then empty slots (headers) up to MAX_MEDIA. */
    private fun loadMedias() = request(YiperApplication.getInstance().profileApi.getProfileMedias(), { data ->
        val list = ArrayList<UserProfileMedia>(data?.get("medias") ?: emptyList())
        // E.g. two medias get four headers; a list of six or more is kept as it is.
        while (list.size < MAX_MEDIA) list.add(UserProfileMedia(isHeader = true))
        mediaAdapter.setRefreshDataList(list)
    })

    private fun mediasChanged() {
        loadMedias()
        // Other screens that show the user's pictures hear of the change through this event.
        YiperApplication.getEventBus().post(YiperEventUserPicsUpdate())
    }

    /** The camera on the profile photo: a new profile photo. */
    override fun onAddClick() = ImageSelectorHelper.openActivityImageSelector(this, REQ_HEAD, 1, false, false)

    /** An empty slot: more pictures or videos, as many as slots are left. */
    override fun onHeaderClick(position: Int) =
        ImageSelectorHelper.openActivityImageSelector(this, REQ_ADD, MAX_MEDIA - mediaAdapter.getMedias().size, true, false)

    /**
     * The id is taken from the adapter's full list at the clicked position.
     */
    override fun onRemoveClick(position: Int) =
        request(YiperApplication.getInstance().profileApi.deleteProfileMedia(mediaAdapter.getAllData()[position].id), { mediasChanged() })

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        val paths = intent?.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT)
        // A cancelled pick, an empty result or any other request code does nothing.
        if (resultCode != RESULT_OK || paths.isNullOrEmpty() || (requestCode != REQ_HEAD && requestCode != REQ_ADD)) return
        // 1 marks the upload as the new profile photo.
        val head = if (requestCode == REQ_HEAD) 1 else 0
        // One upload after the other, in the order picked; the grid reloads when all are done.
        request(Observable.fromIterable(paths).concatMap { path ->
            val type = if (path.substringAfterLast('.').lowercase() in setOf("mp4", "3gp", "mkv", "webm", "mov")) 2 else 1
            // The extension decides the type, with case ignored: clip.MOV gives 2 and photo.jpg
            // gives 1.
            YiperApplication.getInstance().profileApi.uploadProfileMedia(type, head,
                File(path).asRequestBody("application/octet-stream".toMediaType()))
        }, {}, { mediasChanged() })
    }

    private fun confirmGender(gender: Int) {
        // Tapping the current gender opens no dialog.
        if (gender == YiperApplication.getInstance().user.gender) return
        GenderSelectDialog(this).apply {
            // Cancel only closes the dialog; nothing is sent.
            setCancelClickListener { dismiss() }
            setOkClickListener {
                dismiss()
                request(YiperApplication.getInstance().profileApi.updateGender(gender), { user: User? ->
                    YiperApplication.getInstance().user.gender = user?.gender ?: gender
                    showGender(YiperApplication.getInstance().user.gender)
                    // Other screens showing profile info are told through this event.
                    YiperApplication.getEventBus().post(YiperEventProfileUserInfoChanged())
                })
            }
            show()
        }
    }

    private fun showGender(gender: Int) {
        // Any code other than 1 or 2 shows the unset text.
        genderView.setText(when (gender) {
            1 -> R.string.yiper_string_male
            2 -> R.string.yiper_string_female
            else -> R.string.yiper_string_gender_unset
        })
    }
}
