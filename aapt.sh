#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs' classes, links R and app.ap_, points Robolectric at them.
set -e
cd "$(dirname "$0")/target"
mkdir -p r test-classes/com/android/tools
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo "$a" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes
  [ ! -d "$d/res" ] || res+=" -S $d/res"
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
aapt package -f -m --auto-add-overlay --extra-packages "${pkgs#:}" -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $res -I /usr/share/android-framework-res/framework-res.apk -J r -F app.ap_
javac -nowarn -d classes $(find r -name R.java)
echo "android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_resource_apk=$PWD/app.ap_" > test-classes/com/android/tools/test_config.properties
