#!/usr/bin/env python3
"""Staging step of the app module: links the source files that are in the build into one tree per source root.

stage_sources.py PROJECT_DIR OUT_DIR [EXTRA_INCLUDES]
  PROJECT_DIR/build-excludes.txt   one path a line, relative to PROJECT_DIR (a folder or a file); the longest
                                   matching line decides; a line starting with '+' takes that path back in.
  EXTRA_INCLUDES                   comma-separated paths taken in as if listed with '+' (tools/try-build.sh),
                                   or @FILE naming a file of such paths
Each root (src/main/java, stubs/java, src/test/java: a test is in when its package is) is linked file by file under OUT_DIR/<root>; compilers read those trees.
"""
import os, shutil, sys

ROOTS = ['src/main/java', 'stubs/java', 'src/test/java']
base, out = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
rules = {}
for line in open(os.path.join(base, 'build-excludes.txt'), encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        inc = line.startswith('+')
        rules[line.lstrip('+').strip().rstrip('/')] = inc
extra = sys.argv[3] if len(sys.argv) > 3 else ''
if extra.startswith('@'):
    extra = open(extra[1:]).read().replace('\n', ',')
for p in extra.split(','):
    if p.strip():
        rules[p.strip().rstrip('/')] = True


def included(rel):
    best, inc = -1, True
    for path, ok in rules.items():
        if (rel == path or rel.startswith(path + '/')) and len(path) > best:
            best, inc = len(path), ok
    if best < 0 and rel.startswith('src/test/java/'):
        # a test is in when the package it tests is in (unless a line names the test itself)
        return included('src/main/java/' + os.path.dirname(rel[len('src/test/java/'):]))
    return inc


shutil.rmtree(out, ignore_errors=True)
count = 0
for root in ROOTS:
    top = os.path.join(base, root)
    os.makedirs(os.path.join(out, root), exist_ok=True)
    for d, _, files in os.walk(top):
        for f in files:
            if not f.endswith(('.java', '.kt')):
                continue
            src = os.path.join(d, f)
            rel = os.path.relpath(src, base)
            if included(rel):
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(src, dst)
                count += 1
print(f'stage_sources: {count} source files in the build')
