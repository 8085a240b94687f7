#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars (their classes go to
# target/classes, the test-only ones' to target/test-classes), then runs Debian's aapt once over the app's and the AARs' resources: R classes
# to target/generated-sources/r and the resource table to target/app.ap_ (read by Robolectric).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Project packages whose R the code uses but whose R.java the tree does not hold.
PROJECT_PACKAGES="com.melririx.worksite:com.melririx.watercameralib:com.mitenia.medialib:com.selnovel.common:cn.vellavex.ttlib"

mkdir -p "$T/classes" "$T/aar" "$T/generated-sources/r"
res_args=()
packages="$PROJECT_PACKAGES"
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 reads ids only in the <item type="id"> form that newer AARs no longer write.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"[^>]*/>|<item type="id" name="\1"/>|g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -f "$dir/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done
# AARs that only the tests use (Robolectric's androidx.test): classes only.
mkdir -p "$T/test-classes"
for aar in "$T"/test-aars/*.aar; do
  [ -f "$T/aars/$(basename "$aar")" ] && continue
  unzip -q -o -p "$aar" classes.jar > "$T/test-aars/classes.tmp" && unzip -q -o "$T/test-aars/classes.tmp" -d "$T/test-classes"
done
rm -f "$T/test-aars/classes.tmp"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  "${assets[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/app.ap_" --extra-packages "$packages"
