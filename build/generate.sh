#!/usr/bin/env bash
# Generates the protobuf messages (Java lite), puts the unpacked AARs' classes on the class path, links the app's and the AARs' resources with
# Debian's aapt (R for the app and each library package, and the resource package that Robolectric
# loads), and writes Robolectric's test_config.properties. Run by Maven (generate-sources).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
if [ ! -f $T/aar.stamp ] || [ pom.xml -nt $T/aar.stamp ]; then
  rm -rf $T/aar-res $T/aarx; mkdir -p $T/aarx
  for a in $T/aar/*.aar; do
    n=$(basename "$a" .aar); d=$T/aarx/$n/; out=$T/classes
    unzip -qo "$a" -d "$d"
    case "$n" in *monitor*) out=$T/test-classes;; esac
    for j in "$d"classes.jar "$d"libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $out; fi; done
    if [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ]; then
      mkdir -p $T/aar-res/$n && cp -r "$d"res $T/aar-res/$n/
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1 > $T/aar-res/$n/package
      find $T/aar-res/$n/res -path '*/values*/*.xml' -exec perl -0pi -e '
        s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
        s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g;
        s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="$1"/g;' {} +
      find $T/aar-res/$n/res -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
  done
  touch $T/aar.stamp
fi
rm -rf $T/generated-sources/protobuf && mkdir -p $T/generated-sources/protobuf && chmod +x $T/protoc
$T/protoc -Isrc/main/proto --java_out=lite:$T/generated-sources/protobuf src/main/proto/*.proto
args=(); pkgs=()
for d in $T/aar-res/*/; do args+=(-S "${d}res"); pkgs+=("$(cat "${d}package")"); done
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I $FW -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.norrevex.yiper
P
