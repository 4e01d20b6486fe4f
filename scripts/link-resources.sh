#!/usr/bin/env bash
# Links the app's resources with the unpacked AARs' resources through Debian's aapt, writes R for
# the app and every library package, copies the AARs' classes into target/classes, tells
# Robolectric where the resource apk is, and makes the stand-in server's certificate.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=(-S src/main/res)
packages=(com.ironsource.sdk.mediation)
for file in "$target"/aar/*.aar; do
    aar="${file%.aar}"
    rm -rf "$aar" && unzip -qo "$file" -d "$aar"
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
    [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages+=("$package")
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
    -I "$framework" -J "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.apk"

echo "android_resource_apk=$(pwd)/$target/resources.apk" \
    > "$target/test-classes/com/android/tools/test_config.properties"

# The stand-in server's self-signed certificate for the host names the app uses, and a trust
# store holding it for the test JVM.
certs="$target/stub-server"
if [ ! -f "$certs/trust.p12" ]; then
    mkdir -p "$certs"
    keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=skins.example \
        -ext SAN=dns:skins.example,dns:ads-config.example -storetype PKCS12 \
        -keystore "$certs/server.p12" -storepass changeit -keypass changeit
    keytool -exportcert -alias server -keystore "$certs/server.p12" -storepass changeit -file "$certs/server.crt"
    keytool -importcert -noprompt -alias server -file "$certs/server.crt" -storetype PKCS12 \
        -keystore "$certs/trust.p12" -storepass changeit
fi
