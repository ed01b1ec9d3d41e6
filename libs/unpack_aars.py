"""Unpacks the AARs that maven-dependency-plugin copied to target/aars: classes.jar and libs/*.jar into
target/classes, res/ into target/aar-res/<name>/ rewritten for Debian's aapt (API 29), and the library packages
into target/aar-packages.txt (aapt's --extra-packages, so that library code finds its own R)."""
import io, os, re, shutil, sys, zipfile

target = sys.argv[1]
classes = os.path.join(target, "classes")
res_root = os.path.join(target, "aar-res")
shutil.rmtree(res_root, ignore_errors=True)
os.makedirs(classes, exist_ok=True)


def unzip_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name.endswith("module-info.class") or re.match(r"META-INF/.*\.(SF|RSA|DSA)$", name):
                continue
            path = os.path.join(classes, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as out:
                out.write(jar.read(entry))


def fix_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
    return text


def fix_file(folder, text, macros):
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    if folder.startswith("values"):
        text = fix_values(text)
    if folder.startswith("layout"):
        text = text.replace('"@id/', '"@+id/')
    return text


packages = []
for aar in sorted(os.listdir(os.path.join(target, "aars"))):
    with zipfile.ZipFile(os.path.join(target, "aars", aar)) as zf:
        names = zf.namelist()
        for name in names:
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                unzip_jar(zf.read(name))
        manifest = zf.read("AndroidManifest.xml").decode("utf-8") if "AndroidManifest.xml" in names else ""
        package = re.search(r'package="([^"]+)"', manifest)
        has_r = "R.txt" in names and zf.read("R.txt").strip()
        if package and has_r:
            packages.append(package.group(1))
        base = os.path.join(res_root, aar[:-4])
        macros = {}
        for name in names:
            if name.startswith("res/values") and name.endswith(".xml"):
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', zf.read(name).decode("utf-8")))
        for name in names:
            if not name.startswith("res/") or name.endswith("/"):
                continue
            folder = name.split("/")[1]
            version = re.search(r"-v(\d+)(-|$)", folder)
            if version and int(version.group(1)) >= 30:
                continue
            path = os.path.join(base, name[4:])
            os.makedirs(os.path.dirname(path), exist_ok=True)
            data = zf.read(name)
            if name.endswith(".xml"):
                data = fix_file(folder, data.decode("utf-8"), macros).encode("utf-8")
            with open(path, "wb") as out:
                out.write(data)

with open(os.path.join(target, "aar-packages.txt"), "w") as out:
    out.write(":".join(dict.fromkeys(p for p in packages if p != "com.miterio.guests")))
