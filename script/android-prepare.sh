#!/usr/bin/env bash
# Android build step that Maven cannot do by itself: unpacks the AARs that the dependency plugin
# copied, puts their classes beside the app's, and runs Debian's aapt once over the app's resources
# and every AAR's, writing the R sources and the resource package that Robolectric loads.
# Usage: android-prepare.sh GEN_DIR CLASSES_DIR TEST_CLASSES_DIR
set -euo pipefail
gen=$1; classes=$2; test_classes=$3
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

rm -rf "$gen/unpacked" "$gen/r"
mkdir -p "$gen/unpacked" "$gen/r" "$classes" "$test_classes/com/android/tools"
res_args=(-S "$base/src/main/res")
packages=()
for aar in "$gen"/aar/*.aar; do
  dir="$gen/unpacked/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"; done
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$base/src/main/assets" \
  -I "$framework" --extra-packages "$extra" \
  -J "$gen/r" -F "$gen/resources.ap_"

cat > "$test_classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$gen/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.jalvarel.android
PROPS
