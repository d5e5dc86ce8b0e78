#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Unpacks each AAR on the class path (list written by dependency:build-classpath) into <build>/classes:
   its classes.jar and libs/*.jar, so that kotlinc, javac and surefire read them.
2. Copies each AAR's res/ into <build>/aar-res/<n>, rewriting what Debian's aapt (v1) cannot read.
3. Runs aapt over src/main/res and the libraries' resources: the app's R.java (nested classes left open) and
   <build>/resources.ap_; each library package (and com.dratabex.core) gets an R whose nested classes extend the app's.
4. Writes com/android/tools/test_config.properties for Robolectric.
5. Stages the source folders of the default build (a comma-separated list of folders under src/main/java or stubs/) as
   symbolic links under <build>/staged/{main,stubs}, so that each compiles from a real package root.
Usage: prepare.py <build dir> <aar list file> [<staged folders>]
"""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
build = os.path.abspath(sys.argv[1])
aars = [a for a in open(sys.argv[2]).read().strip().split(os.pathsep) if a.endswith(".aar")]
classes = os.path.join(build, "classes")
res_root = os.path.join(build, "aar-res")
gen = os.path.join(build, "generated-sources", "r")
APP = "com.dratabex.noma"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
stamp = os.path.join(classes, ".aar-stamp")  # in classes/, so that a cleaned classes dir is filled again
key = "\n".join(sorted(aars))


def unpack():
    os.makedirs(classes, exist_ok=True)
    shutil.rmtree(res_root, ignore_errors=True)
    packages = []
    for i, aar in enumerate(sorted(aars)):
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            m = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")) if "AndroidManifest.xml" in names else None
            for n in names:
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    jar = os.path.join(build, "aar-tmp.jar")
                    with open(jar, "wb") as f:
                        f.write(z.read(n))
                    with zipfile.ZipFile(jar) as j:
                        for e in j.namelist():
                            if e.endswith("/") or e.startswith("META-INF/") and not (
                                    e.startswith("META-INF/services/") or e.endswith(".kotlin_module")):
                                continue
                            out = os.path.join(classes, e)
                            os.makedirs(os.path.dirname(out), exist_ok=True)
                            with open(out, "wb") as f:
                                f.write(j.read(e))
                    os.remove(jar)
            # Qualifiers past API 29 name framework resources that Debian's framework-res lacks: left out.
            resfiles = [n for n in names if n.startswith("res/") and not n.endswith("/")
                        and not any(int(v) > 29 for v in re.findall(r"-v(\d+)", n.split("/")[1]))]
            if resfiles and m:
                d = os.path.join(res_root, "%03d" % i)
                for n in resfiles:
                    out = os.path.join(d, n[4:])
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, "wb") as f:
                        f.write(z.read(n))
                packages.append((m.group(1).decode(), d))
            elif m:
                packages.append((m.group(1).decode(), None))
    dropped = fix_resources()
    with open(os.path.join(build, "aar-dropped.txt"), "w") as f:
        f.write("\n".join("%s %s" % d for d in sorted(dropped)))
    with open(os.path.join(build, "aar-packages.txt"), "w") as f:
        f.write("\n".join("%s %s" % (p, d or "-") for p, d in packages))
    with open(stamp, "w") as f:
        f.write(key)


# android:lStar (API 31) is the one framework attribute that the libraries use and Debian's framework-res (API 29) lacks:
# aapt can't link it, so it is dropped from the libraries' copies, and put back into the styleables that declared it
# once R.java is made (its id from the SDK 35 framework), so that library code reading it finds its index.
NEW_ATTRS = {"lStar": 0x01010647}
ATTR_RE = re.compile(r'\s(?:android:)(%s)="[^"]*"' % "|".join(NEW_ATTRS))
ATTR_DECL = re.compile(r'<attr name="android:(%s)"\s*/>' % "|".join(NEW_ATTRS))
ITEM_RE = re.compile(r'<item name="android:(%s)"[^>]*>[^<]*</item>' % "|".join(NEW_ATTRS))


def fix_resources():
    dropped = set()
    macros = {}
    for root, _, files in os.walk(res_root):
        for fn in files:
            if fn.endswith(".xml") and os.path.basename(root).startswith("values"):
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, fn), encoding="utf-8").read()):
                    macros[name] = value.strip()
    for _ in range(5):
        macros = {k: re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
    for root, _, files in os.walk(res_root):
        for fn in files:
            p = os.path.join(root, fn)
            if not fn.endswith(".xml"):
                continue
            s = open(p, encoding="utf-8").read()
            t = ATTR_RE.sub("", s)
            for name, body in re.findall(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', t, re.S):
                for attr in ATTR_DECL.findall(body):
                    dropped.add((name.replace(".", "_"), attr))
            t = ATTR_DECL.sub("", t)
            t = ITEM_RE.sub("", t)
            t = re.sub(r"<macro\b[^>]*>.*?</macro>", "", t, flags=re.S)
            t = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], t)
            t = re.sub(r'<attr\s+(?:format="[^"]*"\s+)?name="android:(\w+)"(?:\s+format="[^"]*")?\s*/>', r'<attr name="android:\1"/>', t)
            t = re.sub(r'<(dimen|item)([^>]*)>(-?[\d.]+)%</(dimen|item)>',
                       lambda m: '<item type="dimen" format="fraction"%s>%s%%</item>' % (re.sub(r'\s(type|format)="[^"]*"', "", m.group(2)), m.group(3)), t)
            if os.path.basename(root).startswith("values"):
                t = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', t)
            t = re.sub(r'="@id/', '="@+id/', t) if not os.path.basename(root).startswith("values") else t
            if t != s:
                open(p, "w", encoding="utf-8").write(t)
    return dropped


def restore_dropped(r):
    """Puts each dropped framework attribute back into its styleable array and shifts the indices after it."""
    for line in open(os.path.join(build, "aar-dropped.txt")).read().splitlines():
        styleable, attr = line.split()
        m = re.search(r"(public static final int\[\] %s\s*=\s*\{)([^}]*)(\})" % styleable, r)
        if not m:
            continue
        ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
        new = NEW_ATTRS[attr]
        pos = sum(1 for i in ids if i < new)
        ids.insert(pos, new)
        r = r[:m.start(2)] + "\n            " + ", ".join("0x%08x" % i for i in ids) + "\n        " + r[m.end(2):]
        r = re.sub(r"(public static (?:final )?int %s_\w+\s*=\s*)(\d+);" % styleable,
                   lambda n: "%s%d;" % (n.group(1), int(n.group(2)) + (int(n.group(2)) >= pos)), r)
        r = r.replace(m.group(1), "public static final int %s_android_%s = %d;\n        %s" % (styleable, attr, pos, m.group(1)), 1)
    return r


def aapt():
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen, exist_ok=True)
    lines = [l.split(" ", 1) for l in open(os.path.join(build, "aar-packages.txt")).read().splitlines() if l]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK, "-J", gen,
           "-F", os.path.join(build, "resources.ap_"), "-S", os.path.join(base, "src/main/res")]
    for _, d in lines:
        if d != "-":
            cmd += ["-S", d]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    rjava = os.path.join(gen, *APP.split("."), "R.java")
    s = restore_dropped(open(rjava).read().replace("public static final class", "public static class"))
    open(rjava, "w").write(s)
    kinds = re.findall(r"public static class (\w+) \{", s)
    for pkg in sorted({p for p, _ in lines} | {"com.dratabex.core"}):
        if pkg == APP:
            continue
        d = os.path.join(gen, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        body = "".join("    public static final class %s extends %s.R.%s {}\n" % (k, APP, k) for k in kinds)
        open(os.path.join(d, "R.java"), "w").write(
            "/* Made at build time by build/prepare.py: this package's resources are merged into the app's R. */\n"
            "package %s;\n\npublic final class R {\n%s}\n" % (pkg, body))


def test_config():
    d = os.path.join(classes, "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src/main/AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % os.path.join(base, "src/main/assets"))
        f.write("android_resource_apk=%s\n" % os.path.join(build, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP)


def stage(folders):
    staged = os.path.join(build, "staged")
    shutil.rmtree(staged, ignore_errors=True)
    for kind, root in (("main", "src/main/java"), ("stubs", "stubs")):
        if root in folders:
            os.makedirs(staged, exist_ok=True)
            os.symlink(os.path.join(base, root), os.path.join(staged, kind))
            continue
        os.makedirs(os.path.join(staged, kind), exist_ok=True)
        for f in folders:
            if f.startswith(root + "/") and not any(f.startswith(g + "/") for g in folders):
                link = os.path.join(staged, kind, f[len(root) + 1:])
                os.makedirs(os.path.dirname(link), exist_ok=True)
                os.symlink(os.path.join(base, f), link)


if not (os.path.exists(stamp) and open(stamp).read() == key):
    unpack()
stage([f.strip().rstrip("/") for f in (sys.argv[3] if len(sys.argv) > 3 else "").split(",") if f.strip()])
aapt()
test_config()
