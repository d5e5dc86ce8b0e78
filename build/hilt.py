#!/usr/bin/env python3
"""Writes the Hilt_X base classes that Hilt's Gradle plugin and processor would make, at build time.

Each `@AndroidEntryPoint(Base::class) class X ... : Hilt_X<...>(...)` gets `abstract class Hilt_X<type params of Base>(
constructor params of Base) : Base<...>(...)`, which injects X through the given X_GeneratedInjector from the component that
its kind (activity, fragment, service, receiver) reaches, and hands Hilt's view-model factory out. `@HiltAndroidApp` gets a
Java Hilt_X that builds DaggerX_HiltComponents_SingletonC (made by Dagger's processor in a later javac step).
Usage: hilt.py <out dir for Kotlin> <out dir for the application's Java> <source root>...
"""
import os, re, sys

kt_out, app_out, roots = sys.argv[1], sys.argv[2], sys.argv[3:]

KINDS = {
    "Fragment": "fragment", "DialogFragment": "fragment", "BottomSheetDialogFragment": "fragment",
    "AppCompatDialogFragment": "fragment", "AppCompatActivity": "activity", "FragmentActivity": "activity",
    "ComponentActivity": "activity", "Service": "service", "FirebaseMessagingService": "service",
    "LifecycleService": "service", "BroadcastReceiver": "receiver", "Application": "application",
}
sources = {}
for root in roots:
    for d, _, files in os.walk(root):
        for fn in files:
            if fn.endswith(".kt"):
                p = os.path.join(d, fn)
                sources[p] = open(p, encoding="utf-8").read()


def strip_comments(s):
    s = re.sub(r'"""(?:.|\n)*?"""|"(?:\\.|[^"\\\n])*"' + r"|'(?:\\.|[^'\\])'", '""', s)
    s = re.sub(r"/\*.*?\*/", " ", s, flags=re.S)
    return re.sub(r"//[^\n]*", " ", s)


def balanced(s, i, open_c, close_c):
    """Text from s[i] (== open_c) to its matching close, both excluded, and the index after it."""
    depth = 0
    for j in range(i, len(s)):
        if s[j] == open_c:
            depth += 1
        elif s[j] == close_c:
            depth -= 1
            if depth == 0:
                return s[i + 1:j], j + 1
    raise ValueError("unbalanced")


def split_top(s):
    parts, depth, cur = [], 0, ""
    for c in s:
        if c in "<([{":
            depth += 1
        elif c in ">)]}" and not (c == ">" and cur.endswith("-")):
            depth -= 1
        if c == "," and depth == 0:
            parts.append(cur.strip())
            cur = ""
        else:
            cur += c
    if cur.strip():
        parts.append(cur.strip())
    return parts


classes = {}  # simple name -> list of (package, header info)
for p, s in sources.items():
    t = strip_comments(s)
    pkg = re.search(r"^\s*package\s+([\w.]+)", t, re.M).group(1)
    imports = dict((m.group(2), m.group(1)) for m in re.finditer(r"^\s*import\s+([\w.]+\.(\w+))\s*$", t, re.M))
    for m in re.finditer(r"(?<!::)\bclass\s+(\w+)", t):
        name, i = m.group(1), m.end()
        tparams = ""
        while i < len(t) and t[i].isspace():
            i += 1
        if t[i:i + 1] == "<":
            tparams, i = balanced(t, i, "<", ">")
        rest = t[i:]
        ctor = ""
        mm = re.match(r"\s*(?:(?:private|protected|internal|public)\s+)?(?:@\w+\s+)*(?:constructor\s*)?\(", rest)
        if mm:
            try:
                ctor, k = balanced(rest, mm.end() - 1, "(", ")")
            except ValueError:
                continue
            rest = rest[k:k + 2000]
        sup = re.match(r"\s*:\s*([\w.]+)", rest)
        classes.setdefault(name, []).append(dict(pkg=pkg, tparams=tparams, ctor=ctor, sup=sup.group(1) if sup else None,
                                                 imports=imports, path=p))


def lookup(simple, ctx):
    fq = ctx["imports"].get(simple)
    cands = classes.get(simple, [])
    for c in cands:
        if (fq and fq == c["pkg"] + "." + simple) or (not fq and c["pkg"] == ctx["pkg"]):
            return c
    return cands[0] if len(cands) == 1 and not fq else None


def kind_of(simple, ctx, seen=0):
    if simple in KINDS:
        return KINDS[simple]
    c = lookup(simple, ctx)
    if not c or not c["sup"] or seen > 20:
        return None
    return kind_of(c["sup"].split(".")[-1], c, seen + 1)


def params(ctor):
    out, names = [], []
    for prm in split_top(ctor):
        prm = re.sub(r"@\w+(\([^)]*\))?\s*", "", prm)
        prm = re.sub(r"^((private|protected|internal|public|override|open|vararg)\s+)*(val|var)\s+", "", prm).strip()
        if prm:
            out.append(prm)
            names.append(prm.split(":")[0].strip())
    return ", ".join(out), ", ".join(names)


BODY = {
"activity": """
    @Volatile private var hiltComponentManager: ActivityComponentManager? = null
    private val hiltComponentManagerLock = Any()
    private var hiltInjected = false
    private var hiltSavedStateHandleHolder: SavedStateHandleHolder? = null

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = componentManager().savedStateHandleHolder
        hiltSavedStateHandleHolder = holder
        if (holder.isInvalid) holder.setExtras(defaultViewModelCreationExtras)
    }

    override fun onDestroy() {
        super.onDestroy()
        hiltSavedStateHandleHolder?.clear()
    }

    override fun componentManager(): ActivityComponentManager =
        hiltComponentManager ?: synchronized(hiltComponentManagerLock) {
            hiltComponentManager ?: ActivityComponentManager(this).also { hiltComponentManager = it }
        }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    protected open fun inject() {
        if (!hiltInjected) {
            hiltInjected = true
            (generatedComponent() as %(x)s_GeneratedInjector).inject%(x)s(UnsafeCasts.unsafeCast(this))
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
""",
"fragment": """
    private var hiltContextWrapper: ContextWrapper? = null
    private var hiltGetContextFixDisabled = false
    @Volatile private var hiltComponentManager: FragmentComponentManager? = null
    private val hiltComponentManagerLock = Any()
    private var hiltInjected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hiltInitializeContext()
        inject()
    }

    private fun hiltInitializeContext() {
        if (hiltContextWrapper == null) {
            hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hiltGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !hiltGetContextFixDisabled) return null
        hiltInitializeContext()
        return hiltContextWrapper
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun componentManager(): FragmentComponentManager =
        hiltComponentManager ?: synchronized(hiltComponentManagerLock) {
            hiltComponentManager ?: FragmentComponentManager(this).also { hiltComponentManager = it }
        }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    protected open fun inject() {
        if (!hiltInjected) {
            hiltInjected = true
            (generatedComponent() as %(x)s_GeneratedInjector).inject%(x)s(UnsafeCasts.unsafeCast(this))
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
""",
"service": """
    @Volatile private var hiltComponentManager: ServiceComponentManager? = null
    private val hiltComponentManagerLock = Any()
    private var hiltInjected = false

    override fun onCreate() {
        inject()
        super.onCreate()
    }

    override fun componentManager(): ServiceComponentManager =
        hiltComponentManager ?: synchronized(hiltComponentManagerLock) {
            hiltComponentManager ?: ServiceComponentManager(this).also { hiltComponentManager = it }
        }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    protected open fun inject() {
        if (!hiltInjected) {
            hiltInjected = true
            (generatedComponent() as %(x)s_GeneratedInjector).inject%(x)s(UnsafeCasts.unsafeCast(this))
        }
    }
""",
"receiver": """
    @Volatile private var hiltInjected = false
    private val hiltInjectedLock = Any()

    @CallSuper
    override fun onReceive(context: Context, intent: Intent) {
        inject(context)
    }

    protected open fun inject(context: Context) {
        if (!hiltInjected) {
            synchronized(hiltInjectedLock) {
                if (!hiltInjected) {
                    (BroadcastReceiverComponentManager.generatedComponent(context) as %(x)s_GeneratedInjector)
                        .inject%(x)s(UnsafeCasts.unsafeCast(this))
                    hiltInjected = true
                }
            }
        }
    }
""",
}
IMPORTS = """import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.android.internal.Contexts
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts
import dagger.hilt.android.flags.FragmentGetContextFix
"""

APP = """// Made at build time by build/hilt.py: what Hilt's processor would generate for @HiltAndroidApp.
package %(pkg)s;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_%(x)s extends %(base)s implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> Dagger%(x)s_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_%(x)s.this)).build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((%(x)s_GeneratedInjector) generatedComponent()).inject%(x)s(UnsafeCasts.<%(x)s>unsafeCast(this));
    }
  }
}
"""

count = 0
for p, s in sources.items():
    t = strip_comments(s)
    app = re.search(r"@HiltAndroidApp\s+(?:\w+\s+)*class\s+(\w+)", t)
    eps = list(re.finditer(r"@AndroidEntryPoint\s*\(\s*([\w.]+)::class\s*\)\s+(?:@\w+\s+)*(?:\w+\s+)*class\s+(\w+)", t))
    pkg = re.search(r"^\s*package\s+([\w.]+)", t, re.M).group(1)
    if app:
        x = app.group(1)
        d = os.path.join(app_out, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, "Hilt_%s.java" % x), "w").write(APP % dict(pkg=pkg, x=x, base="android.app.Application"))
        count += 1
    for ep in eps:
        base, x = ep.group(1), ep.group(2)
        ctx = [c for c in classes[x] if c["path"] == p][0]
        simple = base.split(".")[-1]
        kind = kind_of(simple, ctx)
        if kind is None:
            sys.exit("hilt.py: can't tell what kind of Android class %s (base %s) is" % (x, base))
        b = lookup(simple, ctx)
        fq = base if "." in base else ctx["imports"].get(simple) or (b["pkg"] + "." + simple if b else simple)
        tparams, ctor = (b["tparams"], b["ctor"]) if b else ("", "")
        decl, names = params(ctor)
        tnames = ", ".join(re.split(r"\s*:", re.sub(r"^(out|in)\s+", "", tp))[0].strip() for tp in split_top(tparams))
        header = "abstract class Hilt_%s%s(%s) : %s%s(%s)%s {" % (
            x, "<%s>" % tparams if tparams else "", decl, fq, "<%s>" % tnames if tnames else "", names,
            "" if kind == "receiver" else ", GeneratedComponentManagerHolder")
        extra = "".join("import %s\n" % v for k, v in sorted((b or ctx)["imports"].items())
                        if re.search(r"\b%s\b" % k, tparams + " " + decl))
        d = os.path.join(kt_out, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "Hilt_%s.kt" % x), "w") as f:
            f.write("// Made at build time by build/hilt.py: what Hilt's processor would generate for @AndroidEntryPoint.\n"
                    "@file:Suppress(\"unused\", \"DEPRECATION\")\npackage %s\n\n%s%s\n%s\n%s}\n" % (
                        pkg, IMPORTS, extra, header, BODY[kind] % dict(x=x)))
        count += 1
print("hilt.py: %d Hilt_ classes" % count)
