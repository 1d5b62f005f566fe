#!/usr/bin/env bash
# Run by Maven (generate-sources). Unpacks the AARs that copy-dependencies put in target/aar,
# puts their classes on the class path (target/classes), and compiles the app's and the
# libraries' resources with Debian's aapt into target/resources.ap_, the resource apk that
# Robolectric reads. The libraries' R classes go to target/generated-sources/r; the app keeps
# its handwritten R.java.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/aar-unpacked
gen=target/generated-sources/r
rm -rf "$out" "$gen"
mkdir -p "$out" "$gen" target/classes
res=()
packages=()
for aar in $(find target/aar -name '*.aar' | sort); do
    dir=$out/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d target/classes -x 'META-INF/*'
    done
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    # The old support libraries' resources clash with androidx's: only their R classes are made.
    case "$aar" in */com/android/support/*) continue ;; esac
    [ -d "$dir/res" ] || continue
    # Debian's aapt (Android 10) does not read three newer forms in the libraries' XML.
    find "$dir/res" -name '*.xml' -exec sed -i \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
        -e 's/<attr format="[^"]*" \(name="android:\)/<attr \1/g' \
        -e 's/"@id\//"@+id\//g' {} +
    res+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" -A src/main/assets \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$gen" -F target/resources.ap_
rm "$gen"/com/belrilor/punjabihdvideosongs/R.java
