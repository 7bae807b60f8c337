#!/usr/bin/env python3
"""Prepares what Maven cannot do alone, before the compile.

1. Unpacks the Android libraries served as AARs (copied by maven-dependency-plugin into
   target/aars/{main,test}): their classes go into target/classes (test ones into
   target/test-classes), their res/ folders are linked with the app's resources.
2. Links src/main/res and the manifest with Debian's aapt against framework-res.apk: R.java
   (the app's and each library's) into target/generated-sources/r, the resource table into
   target/resources.ap_, and Robolectric's test_config.properties pointing at them.
3. Lays out target/src-included: src/main/java less the paths named in the excluded list and in
   build/left-out.txt (one path under src/main/java a line; a path ending in / names a folder;
   # starts a comment). build/excluded.txt holds what does not compile yet; build/left-out.txt what
   stays out of the build for good, each with why. With ALL=1 in the environment only
   build/left-out.txt applies (a compile of the whole tree).
"""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def older_aapt(text, folder):
    """Rewrites what Debian's aapt refuses in newer libraries' resources, meaning the same."""
    if folder.startswith("values"):
        # It knows <item type="id"> but not the <id> tag.
        text = re.sub(r"<id name=", '<item type="id" name=', text)

        # It refuses an attribute named twice in one styleable (constraintlayout does that).
        def once(match):
            seen = set()

            def first(attr):
                name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
                if name in seen:
                    return ""
                seen.add(name)
                return attr.group(0)
            return re.sub(r"<attr\b[^>]*?/>", first, match.group(0))
        # ... or a format given to a framework attribute.
        text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
        text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", once, text, flags=re.S)
    else:
        # It wants an id first met in a layout as @+id, even where it is defined further on.
        text = text.replace('"@id/', '"@+id/')
    return text


def unpack(aar_dir, classes_out, res_dirs, packages):
    if not os.path.isdir(aar_dir):
        return
    os.makedirs(classes_out, exist_ok=True)
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith(".aar"):
            continue
        aar = os.path.join(aar_dir, name)
        out = os.path.join(target, "aar", name[:-4])
        stamp = os.path.join(out, ".stamp")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for root, _, names in os.walk(os.path.join(out, "res")):
                for xml in names:
                    if xml.endswith(".xml"):
                        path = os.path.join(root, xml)
                        text = open(path, encoding="utf-8").read()
                        fixed = older_aapt(text, os.path.basename(root))
                        if fixed != text:
                            open(path, "w", encoding="utf-8").write(fixed)
            open(stamp, "w").close()
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith(".class") and not entry.startswith("META-INF/"):
                            z.extract(entry, classes_out)
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        pkg = manifest.split('package="', 1)[1].split('"', 1)[0]
        packages.append(pkg)


def link(res_dirs, packages):
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen,
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-F", os.path.join(target, "resources.ap_"),
           "--extra-packages", ":".join(packages)]
    app_res = os.path.join(base, "src", "main", "res")
    for res in [app_res] + res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-A", subprocess.run([sys.executable, os.path.join(base, "build", "make-samples.py")], check=True, stdout=subprocess.PIPE, text=True).stdout.strip()]
    subprocess.run(cmd, check=True)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src", "main", "AndroidManifest.xml"))
        f.write("android_custom_package=com.prisadex.talvavik\n")


def listed_out(lists):
    """A test of whether a path under src/main/java is named, itself or by a folder, in the lists."""
    files, folders = set(), []
    for listed in lists:
        if not os.path.exists(listed):
            continue
        for line in open(listed, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line.endswith("/"):
                folders.append(line)
            elif line:
                files.add(line)
    return lambda path: path in files or any(path.startswith(f) for f in folders)


def lay_out_sources(excluded_list):
    src = os.path.join(base, "src", "main", "java")
    out = os.path.join(target, "src-included")
    lists = [os.path.join(base, "build", "left-out.txt")]
    if os.environ.get("ALL") != "1":
        lists.append(excluded_list)
    excluded = listed_out(lists)
    shutil.rmtree(out, ignore_errors=True)
    for root, _, names in os.walk(src):
        for name in names:
            path = os.path.relpath(os.path.join(root, name), src)
            if excluded(path):
                continue
            dest = os.path.join(out, path)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.join(root, name), dest)
    os.makedirs(out, exist_ok=True)


def main():
    res_dirs, packages = [], []
    unpack(os.path.join(target, "aars", "main"), os.path.join(target, "classes"), res_dirs, packages)
    unpack(os.path.join(target, "aars", "test"), os.path.join(target, "test-classes"), [], [])
    link(res_dirs, packages)
    lay_out_sources(sys.argv[1])


if __name__ == "__main__":
    main()
