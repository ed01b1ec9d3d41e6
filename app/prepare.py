"""Build step before the compilers run: lays the sources that are in the build (src/main/java less the files that
not-built.txt lists) into target/src, makes R.java and target/resources.ap_ with Debian's aapt, and writes the
test_config.properties through which Robolectric finds the manifest and the resources."""
import os, re, shutil, subprocess, sys, zipfile

root, target, libs, threetenbp = (os.path.abspath(a) for a in sys.argv[1:5])
java = os.path.join(root, "src", "main", "java")
left_out = set()
with open(os.path.join(root, "app", "not-built.txt")) as listing:
    for line in listing:
        if line.strip() and not line.startswith("#"):
            left_out.add(line.split()[0])

src = os.path.join(target, "src")
shutil.rmtree(src, ignore_errors=True)
# Every build compiles the whole list afresh: classes left from an earlier list must not stand in for excluded files.
shutil.rmtree(os.path.join(target, "classes"), ignore_errors=True)
for folder, _, files in os.walk(java):
    for name in files:
        path = os.path.relpath(os.path.join(folder, name), java)
        if path in left_out or not name.endswith((".kt", ".java")):
            continue
        os.makedirs(os.path.join(src, os.path.dirname(path)), exist_ok=True)
        shutil.copy2(os.path.join(java, path), os.path.join(src, path))

# The plain stand-ins for outside SDKs that no registry serves (README, "Stand-ins") compile with the app.
stubs = os.path.join(root, "stubs", "android")
for folder, _, files in os.walk(stubs):
    for name in files:
        path = os.path.relpath(os.path.join(folder, name), stubs)
        os.makedirs(os.path.join(src, os.path.dirname(path)), exist_ok=True)
        shutil.copy2(os.path.join(stubs, path), os.path.join(src, path))

gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
main = os.path.join(root, "src", "main")
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(main, "AndroidManifest.xml"),
           "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen,
           "-F", os.path.join(target, "resources.ap_"), "-S", os.path.join(main, "res")]
for name in sorted(os.listdir(os.path.join(libs, "aar-res"))):
    command += ["-S", os.path.join(libs, "aar-res", name)]
# The assets: the app's own, and the time-zone rules that app.assets.AppInitializer loads from them (taken from the
# threetenbp jar, as the Android build of that library ships them).
assets = os.path.join(target, "assets")
shutil.rmtree(assets, ignore_errors=True)
if os.path.isdir(os.path.join(main, "assets")):
    shutil.copytree(os.path.join(main, "assets"), assets)
with zipfile.ZipFile(threetenbp) as jar:
    os.makedirs(os.path.join(assets, "org", "threeten", "bp"), exist_ok=True)
    with open(os.path.join(assets, "org", "threeten", "bp", "TZDB.dat"), "wb") as out:
        out.write(jar.read("org/threeten/bp/TZDB.dat"))
# The libraries' assets, merged under the app's as the Android build does (the phone-number library's metadata).
for name in sorted(os.listdir(os.path.join(libs, "aars"))):
    with zipfile.ZipFile(os.path.join(libs, "aars", name)) as aar:
        for entry in aar.namelist():
            if entry.startswith("assets/") and not entry.endswith("/") and not os.path.exists(os.path.join(assets, entry[7:])):
                aar.extract(entry, target)
command += ["-A", assets]
with open(os.path.join(libs, "aar-packages.txt")) as packages:
    command += ["--extra-packages", packages.read().strip()]
subprocess.run(command, check=True)

# aapt 29 doesn't know android:lStar (the copies of the library res drop it); the libraries still read its index.
for folder, _, files in os.walk(gen):
    for name in files:
        path = os.path.join(folder, name)
        with open(path) as r_file:
            text = r_file.read()
        lstar = re.search(r"public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);", text)
        if lstar and "ColorStateListItem_android_lStar" not in text:
            text = text.replace(lstar.group(0), lstar.group(0) + "\n        public static %sint ColorStateListItem_android_lStar = %s;" % (lstar.group(1) or "", lstar.group(2)))
            with open(path, "w") as r_file:
                r_file.write(text)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as out:
    out.write("android_merged_manifest=%s\n" % os.path.join(main, "AndroidManifest.xml"))
    out.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
    out.write("android_merged_assets=%s\n" % assets)
    out.write("android_custom_package=com.miterio.guests\n")
