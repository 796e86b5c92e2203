#!/usr/bin/env bash
# The Android part of the Maven build (run by exec-maven-plugin at generate-sources):
# puts the classes of every unpacked AAR on the class paths, links the app's resources with the
# AARs' resources through Debian's aapt (R.java for the app and each library package, and the
# binary resource package), and tells Robolectric where these are.
# Arguments: the build directory (target) and the framework resources (framework-res.apk).
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res=()
packages=()
for file in "$target"/aar/*.aar "$target"/aar-test/*.aar; do
  rm -rf "${file%.aar}" && unzip -qo "$file" -d "${file%.aar}"
done
for aar in "$target"/aar/*/; do
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done
for aar in "$target"/aar-test/*/; do
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/test-classes"
done

aapt package -f -m --auto-add-overlay \
  -J "$target/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I "$framework" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.tortefen.crict20
EOF
