#!/usr/bin/env python3
"""Compiles the tree with Maven and prints the compile errors grouped by file.

  python3 build/errors.py            errors of the build as it stands (less build/excluded.txt)
  python3 build/errors.py --all      errors of the whole tree, the excluded list ignored
                                      (build/left-out.txt, what stays out for good, still applies)
  python3 build/errors.py --under app/score/   only files under that path (repeatable)
  python3 build/errors.py --fixpoint  rewrites build/excluded.txt with every file that does not
                                      compile yet, or leans on one that does not

Kotlin compiles first; while it has errors javac does not run, so --all shows Kotlin's errors,
then (Kotlin classes of the last good build on the class path) javac's errors over all Java files.
"""
import collections, os, re, subprocess, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
sys.path.insert(0, os.path.join(base, "build"))
from prepare import listed_out  # noqa: E402  (the same reading of the lists as the build's)
LINE = re.compile(r"^\[ERROR\] (?:file://)?%s/target/src-included/([^:\[]+)[:\[ ]+(\d+)[,:](\d+)\]? ?(.*)$"
                  % re.escape(base))


def maven(excluded, env_all=False, goal="compile"):
    env = dict(os.environ)
    if env_all:
        env["ALL"] = "1"
    out = subprocess.run(["mvn", "-B", "-o", goal, "-Dexcluded.list=" + excluded],
                         cwd=base, env=env, capture_output=True, text=True).stdout
    errors = collections.defaultdict(list)
    last = None
    for line in out.splitlines():
        m = LINE.match(line)
        if m:
            item = "%s:%s %s" % (m.group(2), m.group(3), m.group(4))
            last = None
            if item not in errors[m.group(1)]:
                errors[m.group(1)].append(item)
                last = (m.group(1), len(errors[m.group(1)]) - 1)
        elif last and line.startswith("  ") and line.strip().startswith(("symbol:", "location:", "required:", "found:", "reason:")):
            # javac's detail lines under an error: the missing symbol and where it was looked for.
            errors[last[0]][last[1]] += " | " + " ".join(line.split())
    ok = "BUILD SUCCESS" in out
    if not ok and not errors:
        sys.stderr.write(out[-4000:])
    return ok, errors


def javac_all():
    """javac over every Java file, with what the build already compiled on the class path."""
    cp_file = os.path.join(base, "target", "cp.txt")
    subprocess.run(["mvn", "-B", "-o", "-q", "dependency:build-classpath", "-Dmdep.outputFile=" + cp_file],
                   cwd=base, check=True, capture_output=True)
    cp = open(cp_file).read().strip() + ":" + os.path.join(base, "target", "classes")
    src = os.path.join(base, "src", "main", "java")
    left_out = listed_out([os.path.join(base, "build", "left-out.txt")])
    files = [os.path.join(r, n) for r, _, ns in os.walk(src) for n in ns if n.endswith(".java")
             and not left_out(os.path.relpath(os.path.join(r, n), src))]
    files += [os.path.join(r, n) for d in ("target/generated-sources/r", "stubs/java")
              for r, _, ns in os.walk(os.path.join(base, d)) for n in ns if n.endswith(".java")]
    out_dir = os.path.join(base, "target", "all-classes")
    os.makedirs(out_dir, exist_ok=True)
    args = os.path.join(base, "target", "javac-args.txt")
    with open(args, "w") as f:
        f.write("\n".join(files))
    proc = subprocess.run(["javac", "-J-Xmx3g", "-nowarn", "-Xmaxerrs", "100000", "-XDshould-stop.ifError=FLOW", "--release", "17", "-proc:none",
                           "-encoding", "UTF-8", "-d", out_dir, "-cp", cp, "@" + args],
                          capture_output=True, text=True)
    errors = collections.defaultdict(list)
    pat = re.compile(r"^%s/(.+\.java):(\d+): error: (.*)$" % re.escape(src))
    last = None
    for line in proc.stderr.splitlines():
        m = pat.match(line)
        if m:
            errors[m.group(1)].append("%s %s" % (m.group(2), m.group(3)))
            last = m.group(1)
        elif last and line.strip().startswith(("symbol:", "location:", "required:", "found:", "reason:")):
            errors[last][-1] += " | " + " ".join(line.split())
    return errors


def show(errors, under):
    total = 0
    for path in sorted(errors):
        if under and not any(path.startswith(u) for u in under):
            continue
        total += len(errors[path])
        print("== %s (%d)" % (path, len(errors[path])))
        for e in errors[path]:
            print("   " + e)
    print("%d errors in %d files" % (total, len([p for p in errors if not under or any(p.startswith(u) for u in under)])))


def fixpoint():
    listed = os.path.join(base, "build", "excluded.txt")
    trial = os.path.join(base, "target", "trial-excluded.txt")
    excluded = set()
    while True:
        with open(trial, "w") as f:
            f.write("\n".join(sorted(excluded)) + "\n")
        ok, errors = maven(trial)
        print("excluded %d, erroring now %d" % (len(excluded), len(errors)), flush=True)
        if ok:
            break
        if not errors:
            sys.exit("the build failed with no error by file")
        excluded |= set(errors)
    header = [l for l in open(listed) if l.startswith("#")]
    with open(listed, "w") as f:
        f.writelines(header)
        f.write("\n".join(sorted(excluded)) + "\n")


def main():
    args = sys.argv[1:]
    under = [args[i + 1] for i, a in enumerate(args) if a == "--under"]
    if "--fixpoint" in args:
        fixpoint()
    elif "--all" in args:
        ok, errors = maven(os.path.join(base, "build", "excluded.txt"), env_all=True)
        if not any(p.endswith(".kt") for p in errors):
            errors = javac_all() if not ok else errors
        else:
            print("-- Kotlin errors (javac runs once Kotlin compiles; see below for javac over all Java)")
            show(errors, under)
            errors = javac_all()
            print("-- javac over all Java files")
        show(errors, under)
    else:
        ok, errors = maven(os.path.join(base, "build", "excluded.txt"))
        show(errors, under)


if __name__ == "__main__":
    main()
