#!/usr/bin/env bash
# Android part of the Maven build, run by maven-antrun-plugin in generate-sources.
#   android-res.sh BASEDIR BUILD_DIR ANDROID_ALL_JAR
# 1. unzips every AAR that maven-dependency-plugin copied to BUILD_DIR/aar-files;
# 2. unzips each AAR's classes.jar and libs/*.jar into BUILD_DIR/classes (so they are on the
#    compile class path of kotlinc/kapt/javac and on the test class path);
# 3. copies each AAR's res/, rewrites what API 29's aapt2/framework-res.apk cannot take
#    (drops configs -v30 and up and android:lStar, inlines <macro>s), compiles it with aapt2;
# 4. links app res + all library res into BUILD_DIR/resources.ap_ (for Robolectric), pinning the
#    ids written in the hand-written R.java files (aapt2 --stable-ids);
# 5. writes R.java for the manifest package, for every AAR package and for the packages listed at the
#    end whose R the code reads but the tree lacks (GenR.java).
set -euo pipefail
BASE=$1; T=$2; ANDROID_ALL=$3
FW=${AAPT_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt2 >/dev/null || { echo "aapt2 missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
W=$T/android
GEN=$T/generated-sources/r
CLASSES=$T/classes

# Skip the AAR work when the AAR set (file names carry the versions) did not change since the last
# run. When it changed, target/classes is wiped too, so no class of an old AAR version survives
# (this runs in generate-sources, before anything of the project is compiled).
STAMP=$T/aars.stamp
NEW_STAMP=$(ls -1 "$T"/aar-files/ | md5sum | cut -d' ' -f1)
if [ ! -f "$STAMP" ] || [ "$(cat "$STAMP")" != "$NEW_STAMP" ] || [ ! -d "$CLASSES/androidx" ]; then
  rm -rf "$W" "$CLASSES" "$STAMP"; mkdir -p "$W/aars" "$W/res" "$W/flat" "$CLASSES"
  : > "$W/libs.txt"; : > "$W/link-inputs.txt"
  for aar in "$T"/aar-files/*.aar; do
    n=$(basename "$aar" .aar); d=$W/aars/$n
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt >/dev/null || [ $? -eq 11 ]
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -d "$CLASSES"
    done
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    echo "$pkg $d/R.txt" >> "$W/libs.txt"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      r=$W/res/$n
      cp -r "$d/res" "$r"
      # API 29 tools: configs for API 30+ cannot link (they name android:color/system_* etc.)
      find "$r" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
           -regex '.*-v(3[0-9]|[4-9][0-9]|[1-9][0-9][0-9])(-.*)?' -exec rm -rf {} +
      # android:lStar (API 31) is unknown to framework-res.apk of API 29; GenR puts it back into the styleables
      { grep -rl 'android:lStar' "$r" || true; } | xargs -r sed -i -e '/<attr name="android:lStar"\/>/d' -e 's/ android:lStar="[^"]*"//g'
      # <macro> (material >= 1.7) is unknown to aapt2 of API 29: inline each @macro/NAME, drop the definitions
      if grep -rqs '<macro name=' "$r"; then
        grep -rho '<macro name="[^"]*">[^<]*</macro>' "$r" \
          | sed -E 's|<macro name="([^"]*)">([^<]*)</macro>|s#@macro/\1\\b#\2#g|' > "$W/$n.macros.sed"
        { grep -rl '@macro/' "$r" || true; } | xargs -r sed -i -E -f "$W/$n.macros.sed"
        { grep -rl '<macro name=' "$r" || true; } | xargs -r sed -i '/<macro name=/d'
      fi
      aapt2 compile --dir "$r" -o "$W/flat/$n.zip"
      echo "-R $W/flat/$n.zip" >> "$W/link-inputs.txt"
    fi
  done
  rm -rf "$CLASSES"/META-INF/*.SF "$CLASSES"/META-INF/*.RSA "$CLASSES"/META-INF/*.DSA "$CLASSES"/META-INF/versions "$CLASSES"/module-info.class
  echo "$NEW_STAMP" > "$STAMP"
fi
# copy-dependencies never deletes: drop the copies so that an AAR removed from the pom cannot linger
rm -rf "$T/aar-files"

aapt2 compile --dir "$BASE/src/main/res" -o "$W/flat/app.zip"
LINK=(aapt2 link -I "$FW" --manifest "$MANIFEST" --auto-add-overlay $(cat "$W/link-inputs.txt") -R "$W/flat/app.zip")
# the app's assets (src/main/assets) go into the linked apk, where Robolectric's AssetManager reads them
[ -d "$BASE/src/main/assets" ] && LINK+=(-A "$BASE/src/main/assets")
# pass 1 only learns the real resource names (R field AppTheme_Title is resource style/AppTheme.Title)
"${LINK[@]}" -o "$W/pass1.ap_" --emit-ids "$W/emitted-ids.txt"
java "$BASE/tools/GenR.java" stable-ids "$W/emitted-ids.txt" "$W/stable-ids.txt" "$BASE/src/main/java" "$BASE/src/main/kotlin"
# pass 2: the real link, with the hand-written numbers pinned
"${LINK[@]}" -o "$T/resources.ap_" --stable-ids "$W/stable-ids.txt" --output-text-symbols "$W/R.txt"
rm -rf "$GEN"; mkdir -p "$GEN"
# packages whose R the code reads but the tree lacks get the whole app R, like aapt's --extra-packages
{ cat "$W/libs.txt"; printf '%s\n' com.fwlst.lib_base com.fenghuajueli.libbasecoreui com.galtalio.module_play_audio com.zenvatro.lib_audio_track; } > "$W/r-packages.txt"
java "$BASE/tools/GenR.java" r "$W/R.txt" "$ANDROID_ALL" "$GEN" "$APP_PKG" "$W/r-packages.txt"
