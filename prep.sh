#!/bin/sh
# Unpacks the AARs that maven-dependency-plugin copied into target/aars: their classes go into target/classes,
# their resources into R (aapt, one R per AAR package) and the resource apk that Robolectric reads.
set -e
T=target; mkdir -p $T/classes $T/aar-res $T/generated-sources/r
S=""; P=""
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar-res/$n; mkdir -p $d
  unzip -qo "$a" -d $d
  [ -d $d/res ] && find $d/res -name "values*.xml" | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /android:lStar/d; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
  [ -d $d/res ] && grep -rl 'android:windowSplashScreen' $d/res | xargs -r rm -f  # API 31 splash values: the old framework-res lacks them
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes -x 'META-INF/MANIFEST.MF' || [ $? -eq 11 ]
  if [ -d $d/res ]; then S="$S -S $d/res"; fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -n "$pkg" ] && P="$P:$pkg"
done
P="$P:com.veltavo.adtech.sdk"  # the ad-tech SDK's own R
P="$P:com.veltavo.videoplayer:com.ralranex.player.overlay.beam"  # the player overlays' R
aapt package -f -m --auto-add-overlay --non-constant-id -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ --extra-packages "${P#:}"
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.ralranex.discovery\n' "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
