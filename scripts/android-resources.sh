#!/usr/bin/env bash
# Called by the build (pom.xml, generate-sources) once Maven has copied the AARs under target/aar.
# Unpacks them, puts their classes on the class path (target/classes; target/test-classes for the
# test-only ones) and makes R and the binary resources (target/resources.ap_) with Debian's aapt
# against the framework resources of android-framework-res.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
unpacked=$out/aar/unpacked
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$unpacked" "$out/generated-sources/r"
mkdir -p "$unpacked" "$out/classes" "$out/test-classes" "$out/generated-sources/r"

resources=()
packages=()
for kind in main test; do
    classes=$out/classes
    [ "$kind" = test ] && classes=$out/test-classes
    for aar in "$out/aar/$kind"/*.aar; do
        dir=$unpacked/$(basename "$aar" .aar)
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
        done
        if [ "$kind" = main ] && [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
            resources+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
done

# aapt v1 does not know a few AAPT2 forms that the AARs use: rewrite them in the unpacked copies.
find "$unpacked" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
    -e 's/<id name="\([^"]*\)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
    -e 's/\(<attr name="android:[^"]*"\)[[:space:]]*format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*"[[:space:]]*name="android:/<attr name="android:/g'
find "$unpacked" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's/"@id\//"@+id\//g'

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${resources[@]}" -I "$framework" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"
