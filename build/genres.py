#!/usr/bin/env python3
"""Writes the resources that the built sources name and src/main/res lacks.

The first commit held no res/: its resource names are obfuscated, so their content can't be known. This
writes the plainest working form of each: an id; a string whose value is its own name; a colour, a
drawable (a small solid PNG) and an anim that only show; a layout with just the views that the code looks
up or binds (ButterKnife *_ViewBinding, ViewBinding classes, findViewById, holder.getView), of the types
they are cast to. What a hand already wrote in src/main/res is kept: layouts and drawables are written only
where missing, and the values files below are this script's own.
Usage: build/genres.py [list of source files]   (default: every file under target/src)
"""
import colorsys
import hashlib
import os
import re
import struct
import sys
import zlib

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(ROOT, 'src/main/res')
OWN = {'id': 'values/ids.xml', 'string': 'values/strings_gen.xml', 'color': 'values/colors_gen.xml',
       'style': 'values/styles_gen.xml', 'integer': 'values/integers_gen.xml', 'attr': 'values/attrs_gen.xml',
       'dimen': 'values/dimens_gen.xml'}
REF = re.compile(r'(?<![\w.])(?:com\.km\.vidmeet\.)?R\.(\w+)\.(\w+)')
NAV = os.path.join(ROOT, 'src/main/navigation')  # aapt 1 has no navigation type: build/resources.sh
PLAIN = ('android.widget.', 'android.view.', 'android.webkit.')


def sources():
    if len(sys.argv) > 1:
        return [l.strip() for l in open(sys.argv[1]) if l.strip()]
    base = os.path.join(ROOT, 'target/src')
    return [os.path.join(dp, f) for dp, _, fs in os.walk(base) for f in fs if f.endswith(('.java', '.kt'))]


def defined():
    """Names that hand-written resources already define, by type."""
    have = {}
    for dp, _, fs in os.walk(RES):
        for f in fs:
            p = os.path.join(dp, f)
            rel = os.path.relpath(p, RES)
            kind = rel.split('/')[0].split('-')[0]
            if kind == 'values':
                if rel in OWN.values():
                    continue
                for t, n in re.findall(r'<(\w+)[^>]*?name="([^"]+)"', open(p, encoding='utf-8').read()):
                    t = {'item': 'id', 'declare-styleable': 'styleable'}.get(t, t)
                    have.setdefault(t, set()).add(n.replace('.', '_'))
            else:
                have.setdefault(kind, set()).add(os.path.splitext(os.path.splitext(f)[0])[0])
                if f.endswith('.xml'):
                    for n in re.findall(r'@\+id/(\w+)', open(p, encoding='utf-8').read()):
                        have.setdefault('id', set()).add(n)
    if os.path.isdir(NAV):
        have['navigation'] = {f[:-4] for f in os.listdir(NAV) if f.endswith('.xml')}
    return have


def colour(name, light=0.45):
    h = int(hashlib.md5(name.encode()).hexdigest()[:6], 16)
    r, g, b = colorsys.hls_to_rgb((h % 360) / 360.0, light, 0.55)
    return int(r * 255), int(g * 255), int(b * 255)


def png(path, rgb, size=16):
    row = b'\0' + bytes(rgb) * size
    raw = zlib.compress(row * size)

    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    with open(path, 'wb') as f:
        f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
                + chunk(b'IDAT', raw) + chunk(b'IEND', b''))


def imports(text, path):
    pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    imp = {m.split('.')[-1]: m for m in re.findall(r'^\s*import\s+([\w.]+)\s*;?\s*$', text, re.M)}
    return (pkg.group(1) if pkg else ''), imp


def qualify(t, pkg, imp, known):
    t = t.split('<')[0].strip()
    if '.' in t:
        return t
    if t in imp:
        q = imp[t]
        return t if q.startswith(PLAIN) else q
    if t in ('View', 'ViewGroup', 'SurfaceView', 'TextureView', 'ViewStub') or t in WIDGETS:
        return t
    if pkg and (pkg + '.' + t) in known:
        return pkg + '.' + t
    return t


WIDGETS = set('TextView EditText Button ImageView ImageButton LinearLayout FrameLayout RelativeLayout '
              'ScrollView HorizontalScrollView CheckBox RadioButton RadioGroup Switch ProgressBar SeekBar '
              'Space VideoView WebView ListView GridView Spinner ToggleButton CheckedTextView TextClock '
              'Chronometer RatingBar TableLayout GridLayout ViewFlipper ViewSwitcher'.split())

VIEW_PATTERNS = [
    re.compile(r'findRequiredViewAsType\([^,]+,\s*R\.id\.(\w+),\s*"[^"]*",\s*([\w.]+)\.class'),
    re.compile(r'findOptionalViewAsType\([^,]+,\s*R\.id\.(\w+),\s*"[^"]*",\s*([\w.]+)\.class'),
    re.compile(r'castView\([^,]+,\s*R\.id\.(\w+),\s*"[^"]*",\s*([\w.]+)\.class'),
    re.compile(r'@BindView\(\s*R\.id\.(\w+)\s*\)\s*(?:@\w+\s+)*(?:public\s+|protected\s+|private\s+)?([\w.]+)(?:<[^>]*>)?\s+\w+\s*;'),
    re.compile(r'\(\s*([\w.]+)\s*\)\s*[\w.()]*?findViewById\(\s*R\.id\.(\w+)\s*\)'),
    re.compile(r'([\w.]+)\s+\w+\s*=\s*[\w.()]*?findViewById\(\s*R\.id\.(\w+)\s*\)'),
    re.compile(r'(?:findViewById|getView|getViewOrNull|findView)<\s*([\w.]+)\s*>\(\s*R\.id\.(\w+)\s*\)'),
    re.compile(r'val\s+\w+\s*:\s*([\w.]+)\??\s*=\s*[\w.()?!]*?(?:findViewById|getView)\(\s*R\.id\.(\w+)\s*\)'),
    re.compile(r'([\w.]+)\s+\w+\s*=\s*[\w.()]*?getView\(\s*R\.id\.(\w+)\s*\)'),
]
BINDING_ROOT = re.compile(r'private\s+final\s+([\w.]+)\s+rootView;|public\s+([\w.]+)\s+getRoot\(\)')
BINDING_CALL = re.compile(r'(?:\(\s*([\w.]+)\s*\)\s*)?(?:[\w.]*\.)?ViewBindings\.(?:<\s*([\w.]+)\s*>)?findChildViewById'
                          r'\(\s*\w+\s*,\s*(?:(\w+)\s*=\s*)?(?:(?:[\w.]*\.)?R\.id\.(\w+)|(\w+))\s*\)')


def binding_views(text):
    """(id, type) of each findChildViewById of a ViewBinding class: the id given or last set to the
    variable passed, the type cast to, given as type argument or declared for the variable assigned."""
    text = re.sub(r'//[^\n]*|/\*.*?\*/', '', text, flags=re.S)
    for m in BINDING_CALL.finditer(text):
        cast, arg, var, vid, name = m.groups()
        if not vid:
            ids = re.findall(r'\b%s\s*=\s*(?:[\w.]*\.)?R\.id\.(\w+)' % (var or name), text[:m.start()])
            if not ids:
                continue
            vid = ids[-1]
        typ = cast or arg
        if not typ:
            stmt = re.split(r'[;{}]', text[:m.start()])[-1]
            d = re.search(r'([\w.]+)(?:<[^>]*>)?\s+(\w+)\s*=\s*$', stmt) or re.search(r'(\w+)\s*=\s*$', stmt)
            if d and d.lastindex == 2:
                typ = d.group(1)
            elif d:
                f = re.search(r'([\w.]+)(?:<[^>]*>)?\s+%s\s*[;=,)]' % d.group(1), text)
                typ = f.group(1) if f else 'View'
        yield vid, typ or 'View'


def views_in(text, pkg, imp, known):
    found = {}
    for i, pat in enumerate(VIEW_PATTERNS):
        for m in pat.finditer(text):
            a, b = m.group(1), m.group(2)
            vid, typ = (a, b) if i < 4 else (b, a)
            found.setdefault(vid, set()).add(qualify(typ, pkg, imp, known))
    for m in re.finditer(r'(?:findRequiredView|findViewById|findOptionalView)\(\s*(?:\w+\s*,\s*)?R\.id\.(\w+)', text):
        found.setdefault(m.group(1), set()).add('View')
    for vid, typ in binding_views(text):
        found.setdefault(vid, set()).add(qualify(typ, pkg, imp, known))
    for m in re.finditer(r'R\.id\.(\w+)', text):
        found.setdefault(m.group(1), set())
    return found


def pick(types):
    types = [t for t in types if t not in ('View', 'Object', 'T', 'V')
             and re.fullmatch(r'([a-z_]\w*\.)*[A-Z]\w*', t)]
    if not types:
        return 'View'
    # the most specific: a type that others are known as subtypes of is unknown here, so take the longest name
    return sorted(types, key=lambda t: (-len(t.split('.')[-1]), t))[0]


def layout_xml(root, children):
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<%s xmlns:android="http://schemas.android.com/apk/res/android"' % root,
             '    android:layout_width="match_parent"', '    android:layout_height="match_parent"']
    if root in ('LinearLayout',):
        lines.append('    android:orientation="vertical"')
    lines[-1] += '>'
    for vid, typ in children:
        attrs = ['android:id="@+id/%s"' % vid, 'android:layout_width="wrap_content"',
                 'android:layout_height="wrap_content"']
        if typ.split('.')[-1] in ('TextView', 'Button', 'EditText', 'CheckBox', 'RadioButton', 'Switch'):
            attrs.append('android:text="%s"' % vid)
        lines.append('    <%s %s />' % (typ, '\n        '.join(attrs)))
    lines.append('</%s>' % root)
    return '\n'.join(lines) + '\n'


def main():
    files = sources()
    texts = {}
    for f in files:
        try:
            texts[f] = open(f, encoding='utf-8').read()
        except OSError:
            pass
    # the views of a layout are read from every file that names it, the other version's too (its
    # bindings often cast the views of the same layout), while what is written follows the built files
    names_from = dict(texts)
    for dp, _, fs in os.walk(os.path.join(ROOT, 'src/main/java')):
        for fn in fs:
            f = os.path.join(dp, fn)
            if fn.endswith(('.java', '.kt')) and f not in texts:
                texts[f] = open(f, encoding='utf-8', errors='replace').read()
    known = set()
    for f, t in texts.items():
        pkg, _ = imports(t, f)
        known.add((pkg + '.' if pkg else '') + os.path.basename(f).split('.')[0])
    refs = {}
    for t in names_from.values():
        for typ, name in REF.findall(t):
            if name in ('class', 'this'):
                continue
            refs.setdefault(typ, set()).add(name)
    have = defined()

    # layouts: the views of each class that names the layout, with its ButterKnife bindings
    by_dir = {}
    for f in texts:
        by_dir.setdefault(os.path.dirname(f), []).append(f)
    layouts = {}
    roots = {}
    for f, t in texts.items():
        names = set(re.findall(r'(?<![\w.])R\.layout\.(\w+)', t))
        if not names:
            continue
        pkg, imp = imports(t, f)
        stem = os.path.basename(f).split('.')[0]
        v = views_in(t, pkg, imp, known)
        for g in by_dir[os.path.dirname(f)]:
            gb = os.path.basename(g)
            if g != f and gb.startswith(stem) and '_ViewBinding' in gb:
                p2, i2 = imports(texts[g], g)
                for k, s in views_in(texts[g], p2, i2, known).items():
                    v.setdefault(k, set()).update(s)
        r = BINDING_ROOT.search(t)
        for n in names:
            d = layouts.setdefault(n, {})
            for k, s in v.items():
                d.setdefault(k, set()).update(s)
            if r and len(names) == 1:
                roots[n] = qualify(r.group(1) or r.group(2), pkg, imp, known)

    os.makedirs(os.path.join(RES, 'values'), exist_ok=True)
    ids = set(refs.get('id', set()))
    for n in sorted(refs.get('layout', set()) - have.get('layout', set())):
        d = os.path.join(RES, 'layout')
        os.makedirs(d, exist_ok=True)
        kids = [(k, pick(s)) for k, s in sorted(layouts.get(n, {}).items()) if s]
        root = roots.get(n, 'LinearLayout')
        if root.split('.')[-1] in ('View', 'TextView', 'ImageView', 'Button') and kids:
            root = 'LinearLayout'
        with open(os.path.join(d, n + '.xml'), 'w') as out:
            out.write(layout_xml(root, kids))
    have = defined()
    for n in sorted(refs.get('drawable', set()) - have.get('drawable', set())):
        d = os.path.join(RES, 'drawable')
        os.makedirs(d, exist_ok=True)
        png(os.path.join(d, n + '.png'), colour(n, 0.6))
    for n in sorted(refs.get('anim', set()) - have.get('anim', set())):
        d = os.path.join(RES, 'anim')
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, n + '.xml'), 'w') as out:
            out.write('<?xml version="1.0" encoding="utf-8"?>\n<alpha xmlns:android="http://schemas.android.com/'
                      'apk/res/android"\n    android:duration="300"\n    android:fromAlpha="0.0"\n'
                      '    android:toAlpha="1.0" />\n')
    for n in sorted(refs.get('navigation', set()) - have.get('navigation', set())):
        d = NAV
        os.makedirs(d, exist_ok=True)
        print('navigation graph to be written by hand from its callers:', n)
        with open(os.path.join(d, n + '.xml'), 'w') as out:
            out.write('<?xml version="1.0" encoding="utf-8"?>\n<navigation xmlns:android="http://schemas.android.com/'
                      'apk/res/android" />\n')

    head = '<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/genres.py: see its top. -->\n<resources>\n'
    values = {
        'id': lambda n: '    <item type="id" name="%s" />' % n,
        'string': lambda n: '    <string name="%s">%s</string>' % (n, n),
        'color': lambda n: '    <color name="%s">#%02X%02X%02X</color>' % ((n,) + colour(n)),
        'integer': lambda n: '    <integer name="%s">1</integer>' % n,
        'dimen': lambda n: '    <dimen name="%s">8dp</dimen>' % n,
        'attr': lambda n: '    <attr name="%s" format="reference" />' % n,
        'style': lambda n: '    <style name="%s" />' % n,
    }
    # ids are declared in values even where a layout has @+id, so that forward @id references link
    value_ids = set()
    for dp, _, fs in os.walk(RES):
        for f in fs:
            rel = os.path.relpath(os.path.join(dp, f), RES)
            if rel.startswith('values') and rel not in OWN.values():
                text = open(os.path.join(dp, f), encoding='utf-8').read()
                value_ids |= set(re.findall(r'<item type="id" name="(\w+)"', text))
    for dp, _, fs in os.walk(os.path.join(RES, 'layout')):
        for f in fs:
            ids |= set(re.findall(r'"@id/(\w+)"', open(os.path.join(dp, f), encoding='utf-8').read()))
    for typ, fn in values.items():
        names = sorted((ids - value_ids) if typ == 'id' else (refs.get(typ, set()) - have.get(typ, set())))
        p = os.path.join(RES, OWN[typ])
        if not names:
            if os.path.exists(p):
                os.remove(p)
            continue
        with open(p, 'w') as out:
            out.write(head + '\n'.join(fn(n) for n in names) + '\n</resources>\n')


if __name__ == '__main__':
    main()
