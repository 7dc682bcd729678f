#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) right after dependency:copy-dependencies has
# copied every AAR to <build>/aars/ and the jetifier to <build>/jetifier/. It
#  1. jetifies the support-library AARs (android.support.* -> androidx.*),
#  2. explodes each AAR and unzips its classes.jar (and libs/*.jar) into <build>/classes,
#  3. compiles src/main/res and each AAR's res/ with aapt2 and links them against the API 29 framework
#     into <build>/resources.ap_, writing R.java for the app and every library package,
#  4. makes the stand-in server's certificate (<build>/stub-server.jks) once.
# Usage: prepare-android.sh <framework-res.apk> <build dir>
set -euo pipefail
framework=$1
build=$2
command -v aapt2 >/dev/null && [ -f "$framework" ] ||
  { echo "need aapt2 and $framework: apt-get install aapt android-framework-res" >&2; exit 1; }
classes="$build/classes"
gen="$build/generated-sources/r"
flat="$build/aapt2"
rm -rf "$gen" "$flat"
mkdir -p "$gen" "$flat" "$classes"

for name in rxlifecycle-components-1.0 rxlifecycle-android-1.0 recyclerview-multiselect-0.2; do
  java -cp "$build/jetifier/*" tools/Jetify.java "$build/aars/$name.aar" "$build/aars/$name-jetified.aar"
  rm "$build/aars/$name.aar"
done

overlays=()   # aapt2 -R: the last one given wins, so libraries first, the app last
assets=()
pkgs=(com.brarimex.trackandtrace.maerskshipment_trackandtrace)
for file in "$build"/aars/*.aar; do
  aar="${file%.aar}"
  name=$(basename "$aar")
  rm -rf "$aar"
  unzip -q "$file" -d "$aar"
  rm "$file"    # copy-dependencies copies the current set again next build: no stale versions
  for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
  done
  if [ -d "$aar/res" ]; then
    aapt2 compile --dir "$aar/res" -o "$flat/$name.zip"
    overlays+=(-R "$flat/$name.zip")
  fi
  if [ -d "$aar/assets" ]; then assets+=(-A "$aar/assets"); fi
  if [ -s "$aar/R.txt" ]; then   # the library's classes refer to its own R class
    pkgs+=("$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt2 compile --dir src/main/res -o "$flat/app.zip"
overlays+=(-R "$flat/app.zip")
if [ -d src/main/assets ]; then assets=(-A src/main/assets "${assets[@]}"); fi

# linked under the application id, as the resource package too: code looks resources up by getPackageName()
sed 's/package="com.brarimex.trackandtrace"/package="com.brarimex.mcctransport"/' src/main/AndroidManifest.xml > "$build/AndroidManifest.xml"
aapt2 link -o "$build/resources.ap_" \
  -I "$framework" \
  --manifest "$build/AndroidManifest.xml" --custom-package com.brarimex.trackandtrace \
  --auto-add-overlay "${overlays[@]}" "${assets[@]}" \
  --java "$gen" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

if [ ! "$build/stub-server.jks" -nt stubs/server/hosts ]; then
  rm -f "$build/stub-server.jks"
  hosts=$(awk '!/^#/ && NF > 1 { for (i = 2; i <= NF; i++) printf ",dns:%s", $i }' stubs/server/hosts)
  keytool -genkeypair -keystore "$build/stub-server.jks" -storepass changeit -keypass changeit \
    -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
    -ext "san=dns:localhost$hosts" >/dev/null 2>&1
fi
