#!/usr/bin/env python3
"""Compiles the app's and its libraries' resources with Debian's aapt into the resource APK that Robolectric
loads, pins the resource table to the checked-in R classes, and puts every AAR's classes on the class path.

Run by Maven in generate-sources, after the AARs are copied into target/aar-files."""
import glob, os, re, shutil, subprocess, zipfile

T = "target"
LIBRES, PIN, GEN = T + "/libres", T + "/pinned-res", T + "/generated-sources/r"
APK = os.path.abspath(T + "/resources.ap_")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
CHECKED_IN = {"src/main/java/com/yourcompany/mewms/R.java": set(),
              "src/main/java/androidx/fragment/R.java": {"attr", "anim", "animator"}}


def rewrite(text, macros, layout):
    """The rewrites that let aapt 10 read resources written for aapt2."""
    text = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
    text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>',
                  lambda m: re.sub(r'\s*format="[^"]*"', "", m.group(0)), text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def once(block):
        seen = set()

        def keep(m):
            name = re.search(r'name="([^"]+)"', m.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            return m.group(0)
        return re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', keep, block.group(0), flags=re.S)
    text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", once, text, flags=re.S)
    if layout:
        text = text.replace('"@id/', '"@+id/')
    return text


def library_res():
    """Copies each AAR's res with the rewrites; returns its res folders and manifest packages."""
    dirs, packages = [], []
    aars = sorted(glob.glob(T + "/aar/*"))
    macros = {}
    for xml in glob.glob(T + "/aar/*/res/values*/*.xml"):
        with open(xml, encoding="utf-8") as f:
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()))
    for aar in aars:
        with open(aar + "/AndroidManifest.xml", encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = aar + "/res"
        if not os.path.isdir(res):
            continue
        out = LIBRES + "/" + os.path.basename(aar)
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        for folder in os.listdir(res):
            version = re.search(r"-v(\d+)$", folder)
            if version and int(version.group(1)) >= 30:
                continue
            os.makedirs(out + "/" + folder)
            for name in os.listdir(res + "/" + folder):
                src, dst = res + "/" + folder + "/" + name, out + "/" + folder + "/" + name
                if name.endswith(".xml"):
                    with open(src, encoding="utf-8") as f:
                        text = rewrite(f.read(), macros, folder.startswith("layout"))
                    with open(dst, "w", encoding="utf-8") as f:
                        f.write(text)
                else:
                    shutil.copy(src, dst)
        dirs.append(out)
        if package not in ("androidx.fragment", "com.yourcompany.mewms"):
            packages.append(package)
    return dirs, sorted(set(packages))


def pins():
    """A values file that gives every name of the checked-in R classes its number."""
    lines = []
    for path, skipped in CHECKED_IN.items():
        kind = None
        with open(path, encoding="utf-8") as f:
            for line in f:
                cls = re.search(r"static final class (\w+)", line)
                if cls:
                    kind = cls.group(1)
                    continue
                field = re.search(r"public static int (\w+) = (0x[0-9a-fA-F]+);", line)
                if not field or kind in skipped or kind == "styleable":
                    continue
                name = field.group(1).replace("_", ".") if kind == "style" else field.group(1)
                lines.append(f'  <public type="{kind}" name="{name}" id="{field.group(2)}"/>')
                if kind == "id":
                    lines.append(f'  <item type="id" name="{name}"/>')
    os.makedirs(PIN + "/values", exist_ok=True)
    with open(PIN + "/values/public.xml", "w", encoding="utf-8") as f:
        f.write("<resources>\n" + "\n".join(sorted(set(lines))) + "\n</resources>\n")


def main():
    for aar in glob.glob(T + "/aar-files/*.aar"):
        folder = T + "/aar/" + os.path.basename(aar)[:-4]
        if not os.path.isdir(folder):
            with zipfile.ZipFile(aar) as z:
                z.extractall(folder)
    dirs, packages = library_res()
    pins()
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
               "-I", FRAMEWORK, "-J", GEN, "-F", APK, "--extra-packages", ":".join(packages),
               "-S", PIN, "-S", "src/main/res"]
    for d in dirs:
        command += ["-S", d]
    subprocess.run(command, check=True)
    os.remove(GEN + "/com/yourcompany/mewms/R.java")
    for jar in glob.glob(T + "/aar/*/classes.jar") + glob.glob(T + "/aar/*/libs/*.jar"):
        with zipfile.ZipFile(jar) as z:
            z.extractall(T + "/classes", [n for n in z.namelist() if n.endswith(".class")])
    os.makedirs(T + "/test-classes/com/android/tools", exist_ok=True)
    with open(T + "/test-classes/com/android/tools/test_config.properties", "w", encoding="utf-8") as f:
        f.write(f"android_resource_apk={APK}\n"
                f"android_merged_manifest={os.path.abspath('src/main/AndroidManifest.xml')}\n"
                "android_custom_package=com.yourcompany.mewms\n")


if __name__ == "__main__":
    main()
