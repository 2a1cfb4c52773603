#!/bin/sh
# Links the app's resources with those of its AARs (unpacked by Maven into target/aar/*), writes R for
# com.km.vidmeet, com.km.colorful_cat and each AAR package, packs the resource APK that Robolectric
# loads and names it in com/android/tools/test_config.properties on the test class path.
# Debian's aapt (v1) reads only aapt1 syntax, so three mechanical rewrites are applied to the AARs' res.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# each AAR: res and manifest into target/aar/<name>/, classes (and libs/*.jar) into target/classes, which
# starts empty on every build so that no class of a source left out of the build stays there
unpack() { # $1 aar, $2 classes dir
  d=${1%.aar}
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    unzip -q -o "$1" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then
      unzip -q -o "$j" -x 'META-INF/*' -d "$2" >/dev/null
      # Kotlin finds top-level functions (e.g. lifecycleScope) through the module files
      unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$2" >/dev/null 2>&1 || true
    fi
  done
}
rm -rf $T/classes $T/kotlin-classes $T/src
mkdir -p $T/classes $T/test-classes
for a in $T/aar/*.aar; do unpack "$a" $T/classes; done
for a in $T/aar-test/*.aar; do unpack "$a" $T/test-classes; done
resdirs=""
pkgs="com.km.colorful_cat"
for a in $T/aar/*.aar; do
  d=${a%.aar}
  if [ -d "$d/res" ]; then
    if [ ! -f "$d/.rewritten" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      touch "$d/.rewritten"
    fi
    resdirs="$resdirs -S $d/res"
  fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
# aapt 1 knows no navigation type: the graphs in src/main/navigation are linked as xml resources and
# R.navigation names each of them
rm -rf $T/res-nav
navs=""
if [ -d src/main/navigation ]; then
  mkdir -p $T/res-nav/xml
  cp src/main/navigation/*.xml $T/res-nav/xml/
  resdirs="-S $T/res-nav $resdirs"
  navs=$(ls src/main/navigation | sed -n 's/\.xml$//p')
fi
rm -rf $T/generated-sources/r
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res $resdirs -A src/main/assets \
  --extra-packages "$pkgs" \
  -J $T/generated-sources/r -F $T/resources.ap_
if [ -n "$navs" ]; then
  cls="    public static final class navigation {"
  for n in $navs; do cls="$cls public static final int $n = xml.$n;"; done
  find $T/generated-sources/r -name R.java -exec sed -i "\$s/^}\$/$cls }\n}/" {} +
fi
abs=$(pwd)/$T
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$abs/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$(pwd)/src/main/assets
android_custom_package=com.km.vidmeet
PROPS
