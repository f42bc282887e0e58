/*
 * Shows a one-line terms notice whose localized text gets two colored, clickable ranges, each
 * opening a URL through UserNavigator. All the work happens once in initLayout, called from the
 * constructor. It picks the character offsets of both ranges from the device language and then
 * attaches size, color and click spans to the same SpannableStringBuilder. The offsets must match
 * the wording of the localized string resource. Any change to that text in a language means
 * updating the numbers for that language here.
 */
package com.norrevex.yiper.ui.login.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.norrevex.yiper.R
import com.norrevex.yiper.UserNavigator
import com.norrevex.yiper.base.UrlConfig
import com.norrevex.yiper.databinding.YiperLayoutViewTermslineBinding
import java.util.Locale

/**
 * Inflates its layout into itself and is built only through the two-argument constructor, so it
 * can be created from XML.
 */
class TermsLineView : LinearLayout {
    private val binding: YiperLayoutViewTermslineBinding
    /**
     * Starts true and no method in this class assigns it, so isChecked reports true for every
     * instance.
     */
    private var checked = true

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {

        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated root directly as a child of this LinearLayout, so no
        // separate addView is needed.
        binding = YiperLayoutViewTermslineBinding.inflate(inflater, this,  true)

        initLayout()
    }

    private fun initLayout() {
        this.orientation = LinearLayout.HORIZONTAL
        // 拦截点击，不做处理
        binding.termslineView.setOnClickListener {
        }

        val agreementText: String =
            context.getString(R.string.yiper_string_termsline_text)
        val agreementTextSp = SpannableStringBuilder(agreementText)

        // AbsoluteSizeSpan with one argument measures in pixels, so the text is 36 px regardless
        // of screen density.
        val sizeSpan = AbsoluteSizeSpan(36)
        val colorSpan: ForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#77DC65"))
        // A second span object is needed because setting the same span object twice on one
        // Spannable moves it rather than adding a second range.
        val colorSpan2: ForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#77DC65"))

        val language = Locale.getDefault().language
        agreementTextSp.setSpan(sizeSpan, 0, agreementText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // These defaults apply to any language the when below does not list, giving the same
        // ranges as "en" and "zh".
        var colorStart = 9
        var colorEnd = 23
        var colorSecondStart = 28
        var colorSecondEnd = agreementText.length


        // Offsets are start-inclusive and end-exclusive char indices; for "es" the first link
        // covers indices 11 to 28 and the second runs from 35 to the last character. Every end
        // must not exceed the string length, or setSpan throws.
        when(language) {
            "en" -> {
                colorStart = 9
                colorEnd = 23
                colorSecondStart = 28
                colorSecondEnd = agreementText.length
            }
            "zh" -> {
                colorStart = 9
                colorEnd = 23
                colorSecondStart = 28
                colorSecondEnd = agreementText.length
            }
            "hi" -> {
                colorStart = 9
                colorEnd = 26
                colorSecondStart = 28
                colorSecondEnd = agreementText.length
            }
            "es" -> {
                colorStart = 11
                colorEnd = 29
                colorSecondStart = 35
                colorSecondEnd = agreementText.length
            }
            "fil" -> {
                colorStart = 50
                colorEnd = 66
                colorSecondStart = 71
                colorSecondEnd = agreementText.length
            }
            "ar" -> {
                colorStart = 9
                colorEnd = 26
                colorSecondStart = 28
                colorSecondEnd = agreementText.length
            }
            "pt" -> {
                colorStart = 16
                colorEnd = 35
                colorSecondStart = 40
                colorSecondEnd = agreementText.length
            }
            "ru" -> {
                colorStart = 10
                colorEnd = 40
                colorSecondStart = 42
                colorSecondEnd = agreementText.length
            }
            "vi" -> {
                colorStart = 11
                colorEnd = 32
                colorSecondStart = 36
                colorSecondEnd = agreementText.length
            }
            "in" -> {
                colorStart = 14
                colorEnd = 34
                colorSecondStart = 38
                colorSecondEnd = agreementText.length
            }
            "th" -> {
                colorStart = 4
                colorEnd = 13
                colorSecondStart = 16
                colorSecondEnd = agreementText.length
            }
            "ur" -> {
                // "ur" is the only case with a fixed second end, 40, so its string must be at
                // least 40 characters long.
                colorStart = 13
                colorEnd = 19
                colorSecondStart = 24
                colorSecondEnd = 40
            }
        }

        // Both color spans must be set with the same ranges as the clickable spans below so the
        // colored text is exactly what responds to taps.
        agreementTextSp.setSpan(colorSpan, colorStart, colorEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        agreementTextSp.setSpan(colorSpan2, colorSecondStart, colorSecondEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //创建一个 ClickableSpan 实例
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                //实现点击字符后的逻辑
                UserNavigator.openUrl(this@TermsLineView.context, UrlConfig.getAgreementEnUrl())
            }

            // Overriding without calling super skips ClickableSpan's default link color and
            // underline, so the text keeps the color from the ForegroundColorSpan and has no
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.setUnderlineText(false)
            }
        }

        //创建一个 ClickableSpan 实例
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                UserNavigator.openUrl(this@TermsLineView.context, UrlConfig.getPrivacyEnUrl())
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.setUnderlineText(false)
            }
        }
        //设置一个Span到指定的文本范围
        agreementTextSp.setSpan(clickableSpan, colorStart, colorEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The second clickable range opens the URL returned by getPrivacyEnUrl, independent of the
        // device language.
        agreementTextSp.setSpan(clickableSpan2, colorSecondStart, colorSecondEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //告诉 TextView 文本中可以有可点击的方法，否则点击无效
        binding.termslineText.movementMethod = LinkMovementMethod.getInstance()
        binding.termslineText.text = agreementTextSp
        //去掉点击时，背景颜色变化
        binding.termslineText.highlightColor = Color.TRANSPARENT
    }

    fun isChecked(): Boolean {
        return checked
    }
}
