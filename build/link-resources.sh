#!/usr/bin/env bash
# Called by Maven (generate-sources). Unpacks the AARs that dependency:copy-dependencies put in
# target/aars, puts their classes on the class path (target/classes, or target/test-classes for the
# test-only ones), compiles every res/ folder with aapt2, links the app's resources over the
# libraries' and writes R for the app and each library package, and tells Robolectric where the
# resources apk and manifest are.
set -euo pipefail
base=$1
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/res-compiled" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/res-compiled" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"

# Overlay order: what others build on comes first; the app's own res last.
order="support-compat support-media-compat transition appcompat-v7 design recyclerview-v7 cardview-v7"
s="com.android.support"; order=$(for l in $order; do echo -n "$s.$l "; done)
packages=unnamed
overlays=()
unpack() {
  local aar=$1 dest=$2 name
  name=$(basename "$aar" .aar)
  mkdir -p "$t/aar/$name"
  unzip -qo "$aar" -d "$t/aar/$name"
  for j in "$t/aar/$name"/classes.jar "$t/aar/$name"/libs/*.jar; do
    # 11: the jar holds nothing but META-INF
    [ ! -f "$j" ] || unzip -qqo "$j" -d "$dest" -x 'META-INF/*' >/dev/null 2>&1 || [ $? = 11 ]
  done
  packages="$packages:$(grep -o 'package="[^"]*"' "$t/aar/$name/AndroidManifest.xml" | cut -d'"' -f2)"
  if [ -n "$(find "$t/aar/$name/res" -type f 2>/dev/null | head -1)" ]; then
    aapt2 compile --dir "$t/aar/$name/res" -o "$t/res-compiled/$name.zip"
    overlays+=(-R "$t/res-compiled/$name.zip")
  fi
}
for lib in $order; do
  for aar in "$t"/aars/main/$lib-[0-9]*.aar; do unpack "$aar" "$t/classes"; done
done
for aar in "$t"/aars/main/*.aar; do
  name=$(basename "$aar" .aar); lib=${name%-*}
  case " $order " in *" $lib "*) continue ;; esac
  unpack "$aar" "$t/classes"
done
for aar in "$t"/aars/test/*.aar; do
  [ -f "$t/aars/main/$(basename "$aar")" ] || unpack "$aar" "$t/test-classes"
done

aapt2 compile --dir "$base/src/main/res" -o "$t/res-compiled/app.zip"
aapt2 link -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${overlays[@]}" -R "$t/res-compiled/app.zip" --stable-ids "$base/build/stable-ids.txt" \
  --java "$t/generated-sources/r" --extra-packages "$(echo "$packages" | tr ':' '\n' | sort -u | paste -sd:)" \
  -o "$t/resources.apk"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=com.pelledex.videoplayer
PROPS
