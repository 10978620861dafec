set -e
mvn -B -q test-compile
cd target
awk '/class /{t=$(NF-1)}/ int /{print "com.ralnerex.science18702:"t"/"$4" = 0x"sprintf("%x",$6)}' ../src/main/java/com/ralnerex/science18702/R.java >ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids -o app.ap_ res.zip
cd test-classes
unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar | jar x
cd ../..
mvn -B surefire:test
