#!/bin/sh
# Runs before compiling (pom.xml): unpacks each AAR that copy-dependencies put in target/aar, puts its
# classes into target/classes, and has aapt make R and target/resources.ap_ from the app's resources and
# those of the AARs. AARs whose manifest package starts with androidx. give classes only: their resources
# clash with the support library's.
set -e
cd target
res=""
packages=""
for aar in aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qq -o "$dir/classes.jar" -d classes -x 'META-INF/*'
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    case "$package" in androidx.*) continue ;; esac
    if [ -d "$dir/res" ]; then
        res="$res -S $dir/res"
        packages="$packages:$package"
    fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -J generated-sources/r -M ../src/main/AndroidManifest.xml \
    -S ../src/main/res $res -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "${packages#:}" -F resources.ap_
