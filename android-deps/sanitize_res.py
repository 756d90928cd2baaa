#!/usr/bin/env python3
"""Copies an AAR's res/ folder, rewriting what Debian's aapt (v1, framework API 29) cannot read.

Usage: sanitize_res.py SRC_RES DST_RES
- <macro> definitions are inlined where @macro/ names them, then dropped;
- <id name=.../> in values becomes <item type="id" .../>;
- format= is dropped from android: attrs declared in a styleable;
- a percent dimen becomes a fraction item;
- android:lStar (API 31) is dropped, and so are folders for API levels above 29;
- @id/ references in layouts, menus and xml become @+id/ (aapt v1 has no forward references).
"""
import os, re, shutil, sys

MAX_API = 29


def api_of(folder):
    m = re.search(r"-v(\d+)(-|$)", folder)
    return int(m.group(1)) if m else 0


def main(src, dst):
    if os.path.isdir(dst):
        shutil.rmtree(dst)
    macros = {}
    for folder in sorted(os.listdir(src)):
        if folder.startswith("values") and os.path.isdir(os.path.join(src, folder)):
            for name in os.listdir(os.path.join(src, folder)):
                with open(os.path.join(src, folder, name), encoding="utf-8") as f:
                    for k, v in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', f.read(), re.S):
                        macros[k] = v.strip()
    for folder in sorted(os.listdir(src)):
        path = os.path.join(src, folder)
        if not os.path.isdir(path) or api_of(folder) > MAX_API:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(path):
            s, d = os.path.join(path, name), os.path.join(dst, folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            with open(s, encoding="utf-8") as f:
                text = f.read()
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
            if folder.startswith("values"):
                text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
                text = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
                text = re.sub(r'\s*<attr name="android:lStar"[^>]*/>', "", text)
                text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
            elif folder.startswith(("layout", "menu", "xml", "navigation")):
                text = re.sub(r'"@id/', '"@+id/', text)
            with open(d, "w", encoding="utf-8") as f:
                f.write(text)


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])
