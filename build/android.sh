#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources): unzips the AARs that
# maven-dependency-plugin copied, puts their classes on the class path (target/classes),
# links src/main/res with the libraries' res through aapt into R classes and
# target/resources.ap_, and tells Robolectric where they are.
# Argument 1: the server base URL (the pom's server.base), written into url_base.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
BASE="${1:-https://energy-portal.example/admin/ajax/}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/res" "$T/generated-sources/r" "$T/test-aar-classes"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-aar-classes" "$T/test-classes/com/android/tools"

unpack() { # aar file, classes destination
    local name dir
    name=$(basename "$1" .aar)
    dir="$T/aar/$name"
    mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qn "$dir/classes.jar" -d "$2"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qn "$jar" -d "$2"; done
    return 0
}
for aar in "$T"/aars/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/test-aars/*.aar; do [ -f "$aar" ] && unpack "$aar" "$T/test-aar-classes"; done

# aapt (v1) rejects a few forms newer library resources use; rewrite them in the unzipped copy.
RES_ARGS=()
PACKAGES=()
for dir in "$T"/aar/*/; do
    [ -d "$dir/res" ] || continue
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    # android:lStar (API 31) is not in Debian's framework-res.apk (API 29).
    find "$dir/res" -name '*.xml' -exec sed -i -E '/android:lStar/d' {} +
    RES_ARGS+=(-S "$dir/res")
    PACKAGES+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

# The app's own resources, with url_base pointed at the configured server.
cp -r src/main/res "$T/res"
sed -i "s#https://energy-portal.example/admin/ajax/#${BASE}#" "$T/res/values/strings.xml"

EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
    -S "$T/res" "${RES_ARGS[@]}" -A src/main/assets \
    --extra-packages "$EXTRA" -I "$FRAMEWORK" -F "$T/resources.ap_"

# The styleables lost android:lStar above; point its index at the library's own lStar attribute.
grep -rl 'ColorStateListItem_lStar = ' "$T/generated-sources/r" | xargs -r sed -i -E \
    's/(public static final int ColorStateListItem_lStar = ([0-9]+);)/\1\n        public static final int ColorStateListItem_android_lStar = \2;/'

ABS=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ABS/src/main/AndroidManifest.xml
android_resource_apk=$ABS/$T/resources.ap_
android_custom_package=tara.com.taraurja
PROPS
