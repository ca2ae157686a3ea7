#!/usr/bin/env python3
"""Maven's generate-sources step: unpacks the AARs that copy-dependencies left in
target/aars (their classes go to target/classes, which is on javac's and surefire's
class path), runs Debian's aapt over the app's and the AARs' resources (R.java for
the app and every library package, and the resource APK), and writes the
test_config.properties from which Robolectric reads them."""
import glob, os, re, shutil, subprocess, sys, zipfile

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(root, "target")
aars = os.path.join(target, "aars")
unpacked = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
android = os.path.join(target, "android")
framework = "/usr/share/android-framework-res/framework-res.apk"

os.makedirs(classes, exist_ok=True)
shutil.rmtree(android, ignore_errors=True)
assets = os.path.join(android, "assets")
os.makedirs(assets)

res_dirs, packages = [], []
for aar in sorted(glob.glob(os.path.join(aars, "*.aar"))):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(unpacked, name)
    if not os.path.isdir(out) or os.path.getmtime(out) < os.path.getmtime(aar):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")])
        # aapt 10 rejects format="…" on android: attrs inside declare-styleable
        for values in glob.glob(os.path.join(out, "res", "values*", "*.xml")):
            text = open(values, encoding="utf-8").read()
            fixed = re.sub(r'<attr format="[^"]*" (name="android:[^"]*")', r"<attr \1",
                           re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r"\1", text))
            if fixed != text:
                open(values, "w", encoding="utf-8").write(fixed)
    res = os.path.join(out, "res")
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    if os.path.isdir(os.path.join(out, "assets")):
        shutil.copytree(os.path.join(out, "assets"), assets, dirs_exist_ok=True)

if os.path.isdir(os.path.join(root, "src/main/assets")):
    shutil.copytree(os.path.join(root, "src/main/assets"), assets, dirs_exist_ok=True)

gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
manifest = os.path.join(root, "src/main/AndroidManifest.xml")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", manifest, "-S", os.path.join(root, "src/main/res")]
for res in res_dirs:
    cmd += ["-S", res]
cmd += ["-A", assets, "-I", framework, "-J", gen, "-F", os.path.join(android, "resources.ap_"),
        "--extra-packages", ":".join(sorted(set(packages)))]
subprocess.run(cmd, check=True)

shutil.copy(manifest, os.path.join(android, "AndroidManifest.xml"))
config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\n" % os.path.join(android, "resources.ap_"))
    f.write("android_merged_manifest=%s\n" % os.path.join(android, "AndroidManifest.xml"))
    f.write("android_merged_assets=%s\n" % assets)
    f.write("android_custom_package=th.or.galrilix.bhr\n")
