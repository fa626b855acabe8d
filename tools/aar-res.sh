#!/usr/bin/env bash
# Called by exec-maven-plugin (taken from ../shared/build-recipe; adds the app's second R package) in generate-sources, after maven-dependency-plugin has
# copied every compile-scope AAR to TARGET/aar/*.aar and every test-only AAR
# (androidx.test:monitor) to TARGET/aar-test/*.aar.
#  1. each compile AAR's classes.jar (+ libs/*.jar) is extracted into TARGET/classes,
#     which is on javac's and surefire's class path; each test AAR's into
#     TARGET/test-aar-classes (a surefire additionalClasspathElement);
#  2. Debian's aapt runs once over the app's res/ plus every AAR's res/, generating
#     R.java for the app package and for every AAR's package (--extra-packages)
#     and the binary resource APK TARGET/app.ap_ that Robolectric loads.
# usage: aar-res.sh AAPT FRAMEWORK_RES_APK SRC_MAIN_DIR TARGET_DIR
set -euo pipefail
AAPT=$1 FW=$2 SRC=$3 OUT=$4
GEN=$OUT/generated-sources/r
command -v "$AAPT" >/dev/null || { echo "aar-res.sh: '$AAPT' not found; run: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "aar-res.sh: $FW not found; run: apt-get install android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "aar-res.sh: unzip not found; run: apt-get install unzip" >&2; exit 1; }

rm -rf "$GEN" "$OUT/aar-x" "$OUT/test-aar-classes"
mkdir -p "$GEN" "$OUT/classes" "$OUT/test-aar-classes"
shopt -s nullglob

# extract_aar AAR DEST_CLASSES: unpack AAR to TARGET/aar-x/<name>/, classes to DEST_CLASSES
extract_aar() {
  local aar=$1 dest=$2 x
  x=$OUT/aar-x/$(basename "$aar" .aar)
  mkdir -p "$x"; unzip -qo "$aar" -d "$x"
  for j in "$x"/classes.jar "$x"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi; done
  rm -f "$dest/META-INF/MANIFEST.MF"
}

for a in "$OUT"/aar-test/*.aar; do extract_aar "$a" "$OUT/test-aar-classes"; done

res=(-S "$SRC/res")          # the app's res/ first
assets=()
[ -d "$SRC/assets" ] && assets+=(-A "$SRC/assets")
pkgs=(com.elnotro.android.pei)   # the app's second R package
for a in "$OUT"/aar/*.aar; do
  extract_aar "$a" "$OUT/classes"
  x=$OUT/aar-x/$(basename "$a" .aar)
  [ -d "$x/res" ] && res+=(-S "$x/res")
  [ -n "$(ls -A "$x/assets" 2>/dev/null)" ] && assets+=(-A "$x/assets")
  pkg=$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$SRC/AndroidManifest.xml" -I "$FW" "${res[@]}" "${assets[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$GEN" -F "$OUT/app.ap_"
