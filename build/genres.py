#!/usr/bin/env python3
"""Writes the resources that the built sources name and src/main/res lacks.

The first commit held no res/: its resource names are obfuscated, so their content can't be known. This
writes the plainest working form of each: an id; a string whose value is its own name; a colour, a
drawable (a small solid PNG) and an anim that only show; a layout with just the views that the code looks
up or binds (ButterKnife *_ViewBinding, ViewBinding classes, findViewById, holder.getView), of the types
they are cast to, laid out so that each shows and none covers another (layout_xml). What a hand already wrote
in src/main/res is kept: layouts and drawables are written only where missing, and the values files below
are this script's own. A layout that this script wrote carries its mark (MARK) and is written again in the
form of layout_xml, from the views it holds, so that a change of form reaches it; a hand that changes such
a layout takes the mark out. The output depends only on the sources: run it twice and nothing changes.
Usage: build/genres.py [list of source files]   (default: every file under target/src, which the build
writes; build/resources.sh clears it first, so run it after a build)
"""
import colorsys
import hashlib
import os
import re
import struct
import sys
import xml.etree.ElementTree as ET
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
SUPER = re.compile(r'\bclass\s+(\w+)(?:\s*<[^{]*?>)?\s+extends\s+([\w.]+)')
SUPER_KT = re.compile(r'\bclass\s+(\w+)\s*(?:<[^>]*>\s*)?(?:(?:@\w+\s+)*(?:\w+\s+)?constructor\s*)?'
                      r'(?:\((?:[^()]|\([^()]*\))*\))?\s*:\s*([\w.]+)')
# a list's items: an adapter's super(R.layout.x), addItemType(t, R.layout.x), or inflate(R.layout.x, parent, false)
ITEM = re.compile(r'super\(\s*R\.layout\.(\w+)|addItemType\([^,()]+,\s*R\.layout\.(\w+)'
                  r'|inflate\(\s*R\.layout\.(\w+)\s*,\s*(?:parent|viewGroup|p0|p1)\s*,\s*false')
HOLDER = re.compile(r'\.set(Text|TextColor|TextColorRes|ImageResource|ImageDrawable|ImageBitmap|Gone|Visible|'
                    r'Enabled|BackgroundResource|BackgroundColor)\(\s*R\.id\.(\w+)')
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
    # a field assigned a look-up: the type the field is declared with
    for m in re.finditer(r'(?<![\w.])(\w+)\s*=\s*(?:this\.)?findViewById\(\s*R\.id\.(\w+)\s*\)', text):
        d = re.search(r'([\w.]+)(?:<[^>]*>)?\s+%s\s*;' % m.group(1), text)
        if d and d.group(1) not in ('return', 'else'):
            found.setdefault(m.group(2), set()).add(qualify(d.group(1), pkg, imp, known))
    for vid, typ in binding_views(text):
        found.setdefault(vid, set()).add(qualify(typ, pkg, imp, known))
    # a list item's holder (BaseViewHolder) sets its views by id: words on a text, a picture on an image
    for m in HOLDER.finditer(text):
        found.setdefault(m.group(2), set()).add(
            'TextView' if m.group(1).startswith('Text') else 'ImageView' if m.group(1).startswith('Image') else 'View')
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


# What a view is to its page, by the class it is or extends (library classes by their simple name, the
# tree's own classes through what they extend): a list, pager or player takes the room left under the rest,
# a banner a band, an image or a view without content a small solid square, a text its words, a group what
# the code puts in it.
KINDS = {}
for _k, _names in (('text', 'TextView EditText Button CheckBox RadioButton Switch ToggleButton CheckedTextView '
                            'TextClock Chronometer SwitchCompat Chip AutoCompleteTextView'),
                   ('image', 'ImageView ImageButton AnimView'),
                   ('list', 'ListView GridView WebView RecyclerView ViewPager ViewPager2 FragmentContainerView '
                            'SwipeRefreshLayout'),
                   ('video', 'VideoView SurfaceView TextureView StyledPlayerView PlayerView GSYVideoView'),
                   ('banner', 'Banner'),
                   ('stub', 'ViewStub Guideline'),
                   ('view', 'View ProgressBar SeekBar RatingBar Space')):
    KINDS.update((n, _k) for n in _names.split())
SUPERS = {}         # a class of the tree -> the class it extends; main() reads them from the sources
CONTAINERS = set()  # ids that the code puts fragments in; main() reads them from the sources
MARK = '<!-- Written by build/genres.py (see its top); a hand that changes this file takes this line out. -->'


def lineage(typ):
    """The class and those it extends, as far as the tree tells, ending in a simple name where known."""
    out = []
    while typ not in out:
        out.append(typ)
        if typ not in SUPERS:
            break
        typ = SUPERS[typ]
    return [re.sub(r'^(AppCompat|Material)(?=[A-Z])', '', t.split('.')[-1]) if t not in SUPERS else t for t in out]


def kind(typ):
    for t in lineage(typ):
        if t.split('.')[-1] in KINDS:
            return KINDS[t.split('.')[-1]]
    return 'group' if any(t.endswith(('Layout', 'ScrollView', 'Group', 'CardView', 'DatePicker')) for t in
                          lineage(typ)) else 'view'


def layout_xml(root, children, item=False, popup=False):
    """A layout in the plainest form that shows each view and lets none cover another: in a ConstraintLayout
    (the root, or one inside the root where the root is none), the views side by side in rows that wrap
    (a Flow), in their order, and under them the lists, pagers, players and fragment containers, which
    share the room left (a refresh layout holding a list); an image, or a view with nothing to draw, a
    small solid square of its own colour, a text its id as its words (an edit text as its hint). A list's item (item=True), or what a
    scroll view holds, is as high as its content, and so are its lists; so is a popup's or dialog's
    (popup=True), which has the theme's background, as it shows over a page."""
    flat = [(vid, typ, 'list' if vid in CONTAINERS else kind(typ)) for vid, typ in children]
    # a refresh layout holds a list: the first the first, and so on
    refresh = [c for c in flat if 'SwipeRefreshLayout' in lineage(c[1])]
    held = dict(zip([c[0] for c in refresh], [c for c in flat if c[2] == 'list' and c not in refresh]))
    flat = [c for c in flat if c not in held.values()]
    views = [c for c in flat if c[2] in ('text', 'image', 'view')]
    fills = [c for c in flat if c[2] in ('list', 'video')]
    stack = [c for c in flat if c[2] in ('group', 'banner')] + fills
    item = item or popup or 'ScrollView' in ' '.join(lineage(root))
    height = 'wrap_content' if item else 'match_parent'
    up = lineage(root)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', MARK,
             '<%s xmlns:android="http://schemas.android.com/apk/res/android"' % root]
    if flat:
        lines.append('    xmlns:app="http://schemas.android.com/apk/res-auto"')
    lines += ['    android:layout_width="match_parent"', '    android:layout_height="%s"' % height]
    if 'LinearLayout' in up or 'RadioGroup' in up:
        lines.append('    android:orientation="vertical"')
    if popup:
        lines.append('    android:background="?android:attr/colorBackground"')
    if kind(root) == 'text':
        lines.append('    android:text="%s"' % root.split('.')[-1])
    if not flat:
        return '\n'.join(lines[:-1] + [lines[-1] + ' />']) + '\n'
    lines[-1] += '>'
    pad = '    '
    inner = 'ConstraintLayout' not in up
    if inner:
        lines += ['    <androidx.constraintlayout.widget.ConstraintLayout', '        android:layout_width="match_parent"',
                  '        android:layout_height="%s">' % height]
        pad = '        '
    if views:
        lines.append('%s<androidx.constraintlayout.helper.widget.Flow android:id="@+id/flow"' % pad)
        for attr in ('android:layout_width="0dp"', 'android:layout_height="wrap_content"',
                     'app:constraint_referenced_ids="%s"' % ','.join(c[0] for c in views),
                     'app:flow_wrapMode="chain"', 'app:flow_horizontalStyle="packed"', 'app:flow_horizontalBias="0"',
                     'app:flow_horizontalGap="8dp"', 'app:flow_verticalGap="4dp"',
                     'app:layout_constraintStart_toStartOf="parent"', 'app:layout_constraintEnd_toEndOf="parent"',
                     'app:layout_constraintTop_toTopOf="parent"'):
            lines[-1] += '\n%s    %s' % (pad, attr)
        lines[-1] += ' />'
    # the lists last, so that a look-up by id finds the page's own view before one of the same id in an item
    for c in [c for c in flat if c not in stack] + stack:
        vid, typ, k = c
        fill = c in fills and not item
        size = {'image': '48dp', 'view': '24dp'}.get(k, 'wrap_content')
        attrs = ['android:id="@+id/%s"' % vid,
                 'android:layout_width="%s"' % ('0dp' if c in stack else size),
                 'android:layout_height="%s"' % ('0dp' if fill else '120dp' if k == 'banner' else '240dp' if c in fills
                                                 and not {'RecyclerView', 'ListView', 'GridView'} & set(lineage(typ))
                                                 else size)]
        if k == 'text':
            attrs += ['android:maxWidth="320dp"', 'android:%s="%s"' % ('hint' if 'EditText' in lineage(typ) else 'text', vid)]
        elif k in ('image', 'view', 'banner'):
            # an ImageView's own picture (an SVGA view's too: its stand-in is one), which the code's images
            # replace; a background for the rest
            own = k == 'image' and 'ImageView' in lineage(typ)
            attrs.append('android:%s="#%02X%02X%02X"' % (('src' if own else 'background',) + colour(vid, 0.6)))
        if c in stack:
            n = stack.index(c)
            attrs += ['app:layout_constraintStart_toStartOf="parent"', 'app:layout_constraintEnd_toEndOf="parent"',
                      'app:layout_constraintTop_toBottomOf="@id/%s"' % (stack[n - 1][0] if n else 'flow')
                      if n or views else 'app:layout_constraintTop_toTopOf="parent"']
            if fill:
                after = fills[fills.index(c) + 1:]
                attrs.append('app:layout_constraintBottom_to%s' % ('TopOf="@id/%s"' % after[0][0] if after else 'BottomOf="parent"'))
        if vid in held:
            lines.append('%s<%s %s>' % (pad, typ, ('\n%s    ' % pad).join(attrs)))
            lines.append('%s    <%s android:id="@+id/%s"\n%s        android:layout_width="match_parent"\n%s        '
                         'android:layout_height="match_parent" />' % (pad, held[vid][1], held[vid][0], pad, pad))
            lines.append('%s</%s>' % (pad, typ))
        else:
            lines.append('%s<%s %s />' % (pad, typ, ('\n%s    ' % pad).join(attrs)))
    if inner:
        lines.append('    </androidx.constraintlayout.widget.ConstraintLayout>')
    lines.append('</%s>' % root)
    return '\n'.join(lines) + '\n'


def own_layout(path):
    """The root and the (id, class) of the views of a layout that this script wrote and no hand changed
    since: one with its mark, or one of its first flat form (views side by side in the root with only an id,
    wrap_content and their id as their text); (None, None) for any other."""
    text = open(path, encoding='utf-8').read()
    android = '{http://schemas.android.com/apk/res/android}'
    try:
        root = ET.fromstring(text)
    except ET.ParseError:
        return None, None
    if MARK in text:
        inner = list(root)
        if len(inner) == 1 and android + 'id' not in inner[0].attrib:  # the ConstraintLayout that holds them
            inner = list(inner[0])
        return root.tag, [(c.get(android + 'id').split('/')[-1], c.tag) for c in inner for c in [c] + list(c)
                          if not c.tag.endswith('.Flow')]
    kids = [(c.get(android + 'id', '').split('/')[-1], c.tag) for c in root]
    if '<!--' in text or set(root.attrib) - {android + 'layout_width', android + 'layout_height', android + 'orientation'}:
        return None, None
    for c in root:
        if (len(c) or set(c.attrib) - {android + 'id', android + 'layout_width', android + 'layout_height', android + 'text'}
                or c.get(android + 'layout_width') != 'wrap_content' or c.get(android + 'layout_height') != 'wrap_content'
                or c.get(android + 'text', c.get(android + 'id', '').split('/')[-1]) != c.get(android + 'id', '').split('/')[-1]):
            return None, None
    return root.tag, kids


def main():
    files = sorted(sources())
    texts = {}
    for f in files:
        try:
            texts[f] = open(f, encoding='utf-8').read()
        except OSError:
            pass
    # the views of a layout are read from every file that names it, the other version's too (its
    # bindings often cast the views of the same layout), while what is written follows the built files
    names_from = dict(texts)
    for dp, _, fs in sorted(os.walk(os.path.join(ROOT, 'src/main/java'))):
        for fn in sorted(fs):
            f = os.path.join(dp, fn)
            if fn.endswith(('.java', '.kt')) and f not in texts:
                texts[f] = open(f, encoding='utf-8', errors='replace').read()
    known = set()
    for f, t in texts.items():
        pkg, _ = imports(t, f)
        known.add((pkg + '.' if pkg else '') + os.path.basename(f).split('.')[0])
    for f, t in texts.items():
        pkg, imp = imports(t, f)
        for name, sup in SUPER.findall(t) + (SUPER_KT.findall(t) if f.endswith('.kt') else []):
            SUPERS.setdefault((pkg + '.' if pkg else '') + name, qualify(sup, pkg, imp, known))
    items = set()
    pagers = set()
    # the views that hold what the code puts in them, filling them: fragments, a view added at the full
    # size of its parent, and those the code calls a container
    fields = {}
    for t in names_from.values():
        fields.update((n, v) for v, n in re.findall(r'R\.id\.(\w+),\s*"field \'(\w+)\'', t))
        fields.update((n, v) for n, v in re.findall(r'(\w+)\s*=\s*ViewBindings\.findChildViewById\(\s*\w+\s*,\s*R\.id\.(\w+)', t))
    CONTAINERS.update(v for n, v in fields.items() if 'container' in n.lower())
    for t in names_from.values():
        CONTAINERS.update(fields[n] for n in re.findall(r'(\w+)\.addView\(\s*\w+\s*,\s*new\s+[\w.]*LayoutParams\(\s*'
                                                      r'[\w.]*MATCH_PARENT\s*,\s*[\w.]*MATCH_PARENT', t) if n in fields)
        CONTAINERS.update(re.findall(r'\.(?:replace|add)\(\s*R\.id\.(\w+)\s*,', t))
        if re.search(r'\bViewPager2\b|\bBannerAdapter\b', t):
            pagers.update(re.findall(r'\b(\w+Adapter)\b', t))
    popups = set()
    for f, t in names_from.items():
        # a popup's or dialog's layout: named in a statement about one, inflated without a parent for a
        # PopupWindow, or a Dialog's content
        for part in t.split(';'):
            if re.search(r'popup|dialog|toast', part, re.I):
                popups.update(re.findall(r'R\.layout\.(\w+)', part))
        if 'PopupWindow' in t:
            popups.update(re.findall(r'inflate\(\s*R\.layout\.(\w+)\s*,\s*null', t))
        if re.search(r'\bclass\s+\w+\s+extends\s+[\w.]*Dialog\b|\bclass\s+\w+[^{:]*\)\s*:\s*[\w.]*Dialog\(', t):
            popups.update(re.findall(r'setContentView\(\s*R\.layout\.(\w+)', t))
        if (re.search(r'onCreateViewHolder|\bBase(?:MultiItem)?QuickAdapter\b', t)
                and os.path.basename(f).split('.')[0] not in pagers and not re.search(r'\bViewPager2\b|\bBannerAdapter\b', t)):
            items.update(m[0] or m[1] or m[2] for m in ITEM.findall(t))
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
    built = {}  # the views that the built files' list items set through their holder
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
            if f in names_from:
                d = built.setdefault(n, {})
                for m in HOLDER.finditer(t):
                    d.setdefault(m.group(2), set()).update(v.get(m.group(2), ()))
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
            out.write(layout_xml(root, kids, n in items, n in popups))
    # a layout still as this script wrote it (its mark, or the flat form of its first versions) is written
    # again in the form above, from the views it holds and those the code names, so that a new form reaches it
    for fn in sorted(os.listdir(os.path.join(RES, 'layout'))):
        p = os.path.join(RES, 'layout', fn)
        root, kids = own_layout(p)
        if root:
            # with the views that the built code's list items set and the layout lacks
            held = {k for k, _ in kids}
            kids += [(k, pick(s)) for k, s in sorted(built.get(fn[:-4], {}).items()) if s and k not in held]
            text = layout_xml(root, kids, fn[:-4] in items, fn[:-4] in popups)
            if text != open(p, encoding='utf-8').read():
                with open(p, 'w') as out:
                    out.write(text)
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
