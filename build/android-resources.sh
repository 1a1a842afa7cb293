#!/bin/bash
# Unpacks the aars that Maven copied to target/aars (and target/aars-test), puts their classes on the
# classpath, and runs Debian's aapt over the app's and the libraries' res/ folders: the R classes
# (target/generated-sources/r) and the resource apk that Robolectric loads (target/resources.ap_).
set -euo pipefail
base=$1
target=$2
app_package=com.solrivex.launch
# own packages whose code reads R (besides the app package)
own_packages="com.belrevan.base:com.eldenia.business.fuli:com.xiang.yun.major.adunit.csjcore"
framework=/usr/share/android-framework-res/framework-res.apk

unpacked=$target/aars-unpacked
rm -rf "$unpacked" "$target/generated-sources/r"
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

packages=$own_packages
res_args=()
unpack() { # aar, classes folder
    local dir=$unpacked/$(basename "$1" .aar)
    unzip -q -o "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # Debian's aapt reads <id name="x"/> only as <item type="id" name="x"/>
        { grep -rl '<id ' "$dir/res" || true; } | xargs -r sed -i -E 's#<id ([^>]*)/>#<item type="id" \1/>#g'
        res_args+=(-S "$dir/res")
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
}
for aar in "$target"/aars/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aars-test/*.aar; do [ -f "$aar" ] && [ ! -f "$target/aars/$(basename "$aar")" ] && unpack "$aar" "$target/test-classes"; done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    -I "$framework" --extra-packages "$packages" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

# the first commit's top-level R$drawable classes stand where a nested R.drawable would
python3 - "$target/generated-sources/r/${app_package//.//}/R.java" <<'PY'
import re, sys
path = sys.argv[1]
src = open(path).read()
src = re.sub(r"\n    public static final class drawable \{.*?\n    \}\n", "\n", src, flags=re.S)
open(path, "w").write(src)
PY

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$app_package
PROPS
