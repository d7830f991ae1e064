#!/bin/bash
# Resource pipeline, run by pom.xml in generate-sources (shared/gaps/build.md sections 1, 2 and 5):
# unpack the AARs, build the resource apk with Debian's aapt 10, generate the libraries' R classes.
# Usage: resources.sh <basedir> <builddir>   (pom.xml has already filled <builddir>/aar-files and android-fw-src)
set -euo pipefail
shopt -s nullglob

base=$(cd "$1" && pwd)
mkdir -p "$2"
out=$(cd "$2" && pwd)
helper=(java -Xmx1g "$base/src/build/AarRes.java")
t0=$SECONDS

# 1. AARs: unzip each to aar/<name>/, their classes.jar and libs/*.jar into classes/, fix their res/ for aapt 10.
#    Skipped when the AAR set (and this helper) is the same as last time.
aarstamp=$out/aar.stamp
aarkey=$( (cd "$out/aar-files" 2>/dev/null && md5sum -- *.aar </dev/null); md5sum "$base/src/build/AarRes.java" | cut -c1-32)
if [ ! -f "$aarstamp" ] || [ "$(cat "$aarstamp")" != "$aarkey" ] || [ ! -d "$out/classes" ]; then
  rm -rf "$out/aar" "$aarstamp"
  mkdir -p "$out/aar" "$out/classes"
  for f in "$out"/aar-files/*.aar; do
    d=$out/aar/$(basename "$f" .aar)
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      # an empty jar makes unzip exit 1 (warning): tolerated
      unzip -q -o "$j" -d "$out/classes" || [ $? -le 1 ]
    done
  done
  aarres=("$out"/aar/*/res)
  if [ ${#aarres[@]} -gt 0 ]; then "${helper[@]}" fix "${aarres[@]}"; fi
  echo "$aarkey" > "$aarstamp"
  echo "resources.sh: $(ls "$out/aar" | wc -l) AARs unpacked and fixed ($((SECONDS - t0)) s)"
fi

# 2. The API-34 framework table that aapt links against.
fw=$out/android-fw/android.apk
if [ ! -f "$fw" ] || [ "$out/android-fw-src/resources.arsc" -nt "$fw" ]; then
  mkdir -p "$out/android-fw"
  rm -f "$fw"
  (cd "$out/android-fw-src" && zip -q -0 "$fw" AndroidManifest.xml resources.arsc)
fi

# The app's manifest; until it exists, a minimal one.
manifest=$base/src/main/AndroidManifest.xml
if [ ! -f "$manifest" ]; then
  manifest=$out/placeholder-manifest/AndroidManifest.xml
  mkdir -p "$(dirname "$manifest")"
  [ -f "$manifest" ] || cat > "$manifest" <<'EOF'
<?xml version="1.0" encoding="utf-8"?>
<!-- Placeholder written by src/build/resources.sh until src/main/AndroidManifest.xml exists. -->
<manifest xmlns:android="http://schemas.android.com/apk/res/android"
    package="com.privivik.pad.desk.app.coloring.book.paint.sketch">
    <uses-sdk android:minSdkVersion="24" android:targetSdkVersion="35"/>
    <application/>
</manifest>
EOF
fi

# 3-7. App res, aapt, type swap, library R classes: skipped when no input is newer than the last run.
inputs=("$manifest" "$base/src/build/AarRes.java" "$base/src/build/resources.sh")
if [ -d "$base/src/main/res" ]; then inputs+=("$base/src/main/res"); fi
if [ -d "$base/src/main/assets" ]; then inputs+=("$base/src/main/assets"); fi
for p in com/privivik/pad/desk/app/coloring/book/paint/sketch com/vk/module/sticker com/galberio/purshaselib \
         se/pelmevan/signatureview; do
  if [ -f "$base/src/main/java/$p/R.java" ]; then inputs+=("$base/src/main/java/$p/R.java"); fi
done
resstamp=$out/resources.stamp
reskey="$manifest $(md5sum < "$aarstamp")"
if [ -f "$resstamp" ] && [ "$(cat "$resstamp")" = "$reskey" ] && [ -f "$out/resources.ap_" ] \
   && [ -z "$(find "${inputs[@]}" -newer "$resstamp" -print -quit)" ]; then
  echo "resources.sh: resources up to date"
else
  rm -f "$resstamp"
  echo "$reskey" > "$resstamp.new"      # its mtime marks the start of this run
  "${helper[@]}" appres "$base/src/main/res" "$out/app/res" "$base/src/main/java" "$out/aar"
  "${helper[@]}" fix "$out/app/res"
  S=(-S "$out/app/res")
  for d in "$out"/aar/*/res; do S+=(-S "$d"); done
  if [ -d "$base/src/main/assets" ]; then S+=(-A "$base/src/main/assets"); fi
  rm -rf "$out/aapt-main-r" "$out/resources.ap_" "$out/R.txt"
  mkdir -p "$out/aapt-main-r"
  if ! aapt package -f --auto-add-overlay -M "$manifest" "${S[@]}" -I "$fw" \
       -J "$out/aapt-main-r" --output-text-symbols "$out" -F "$out/resources.ap_" > "$out/aapt.log" 2>&1; then
    grep -v "nothing matches overlay file" "$out/aapt.log" >&2 || true
    echo "resources.sh: aapt failed (full log: $out/aapt.log)" >&2
    exit 1
  fi
  grep -v "nothing matches overlay file" "$out/aapt.log" || true
  "${helper[@]}" swaptypes "$out/resources.ap_" "$out/R.txt"
  "${helper[@]}" rjava "$out/R.txt" "$out/generated-sources/aapt" "$out/aar"
  mv "$resstamp.new" "$resstamp"
  echo "resources.sh: resources built ($((SECONDS - t0)) s)"
fi

# 8. Robolectric finds the resource apk through this file.
mkdir -p "$out/test-classes/com/android/tools"
echo "android_resource_apk=$out/resources.ap_" > "$out/test-classes/com/android/tools/test_config.properties"
