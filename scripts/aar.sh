#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the support library's AARs, puts their classes on the
# class path, has aapt write R for the app and each library, and tells Robolectric where the
# app's resources are. Reads the AAR lists that maven-dependency-plugin writes in initialize.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aars $t/classes $t/test-classes/com/android/tools $t/generated-sources/r

split() { tr ':' '\n' < "$1" | grep -v '^$' || true; }
runtime=$(split $t/aars-runtime.txt)

res=() pkgs=()
for aar in $(split $t/aars-test.txt); do
  # folder named with group, artifact and version: two AARs are both called runtime-1.1.1.aar
  dir=$t/aars/$(echo "$aar" | awk -F/ '{print $(NF-3)"_"$(NF-2)"_"$(NF-1)}')
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  # the AARs that only the tests bring go to the test class path
  out=$t/classes
  grep -qxF "$aar" <<< "$runtime" || out=$t/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_

cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.apps.rjsolutions.ktuwhatsup
PROPS
