#!/bin/sh
set -e
command -v aapt || { apt-get update; apt-get install -y aapt ivy; }
mkdir -p target/gen target/classes/com/android/tools
cd target
npm i --prefix . @capacitor/android@6.2.1
java -jar /usr/share/java/ivy.jar -ivy ../ivy.xml -retrieve "lib/[artifact]-[revision].[ext]"
for a in lib/*.aar; do unzip -qo $a -d ${a%.aar}; done
sed -i 's/<id /<item type="id" /' lib/*/res/values/values.xml
c=node_modules/@capacitor/android/capacitor/src/main
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I lib/android-all-*.jar \
  -S ../src/main/res -S $c/res $(for r in lib/*/res; do echo -S $r; done) -A ../src/main/assets -A $c/assets \
  -J gen -F app.ap_ --custom-package com.getcapacitor.android \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' lib/*/AndroidManifest.xml | paste -sd:)
echo android_resource_apk=app.ap_ > classes/com/android/tools/test_config.properties
cp=$(echo lib/*.jar lib/*/classes.jar | tr ' ' :)
javac -d classes -cp $cp $(find ../src $c/java gen -name '*.java')
java -cp classes:$cp org.junit.runner.JUnitCore com.cyvetix.rubabtuner.MainActivityTest
