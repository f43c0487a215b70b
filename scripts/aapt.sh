#!/usr/bin/env bash
# Unpacks the AARs in target/aar (classes to target/classes), makes R.java and the resource apk with
# Debian's aapt, and tells Robolectric where they are.
set -e
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/gen $t/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=
for a in $t/aar/*.aar; do
  d=${a%.aar}
  rm -rf $d && unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $t/classes
  rm -rf $d/res/values-v31  # API 31 attributes, which the API 29 framework that aapt builds against lacks
  [ ! -d $d/res ] || res+=(-S $d/res)
  [ ! -s $d/R.txt ] || pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay --extra-packages ${pkgs#:} -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/gen -F $t/resources.apk
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.dorlezo.plaforgaz\n' \
  "$PWD/$t/resources.apk" "$PWD/src/main/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties
