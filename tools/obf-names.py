#!/usr/bin/env python3
"""Rewrites obfuscated library names in src/main/java to the real classes they stand for.

Each rule is decided once from how the code uses the name (see DEPS.md sections 3 and 4) and is
applied to every file that names it. Only import lines and call sites change; line count stays.
Usage: python3 tools/obf-names.py [src/main/java]   (idempotent; prints the files it changed)
"""
import os
import re
import sys

ROOT = sys.argv[1] if len(sys.argv) > 1 else 'src/main/java'

# kotlin.jvm.internal.Intrinsics: which member is which, from argument shapes:
# cJBB(x, "this$0" / "<set-?>") parameter check; HtRB(x, "mDataBinding.tv") expression check;
# zKp(x) plain check; kzQ("text=", x) string concatenation; IMVQ("adapter") + `throw null`
# lateinit access; BaqcOf(a, b) in `if (!...)` equality.
INTRINSICS = {'cJBB': 'checkNotNullParameter', 'HtRB': 'checkNotNullExpressionValue',
              'zKp': 'checkNotNull', 'kzQ': 'stringPlus',
              'IMVQ': 'throwUninitializedPropertyAccessException', 'BaqcOf': 'areEqual'}


def intrinsics(text):
    if not re.search(r'\bRJJk\.PWwWSp\.ZUJf\.wugQ_2\b', text):
        return text
    imported = re.search(r'^import RJJk\.PWwWSp\.ZUJf\.wugQ_2;', text, re.M)
    alt = '|'.join(INTRINSICS)
    text = re.sub(r'\bRJJk\.PWwWSp\.ZUJf\.wugQ_2\.(%s)\(' % alt,
                  lambda m: 'kotlin.jvm.internal.Intrinsics.%s(' % INTRINSICS[m.group(1)], text)
    if imported:
        text = re.sub(r'^import RJJk\.PWwWSp\.ZUJf\.wugQ_2;', 'import kotlin.jvm.internal.Intrinsics;',
                      text, flags=re.M)
        text = re.sub(r'(?<![.\w])wugQ_2\.(%s)\(' % alt,
                      lambda m: 'Intrinsics.%s(' % INTRINSICS[m.group(1)], text)
    return text


def arouter(text):
    """AppCompatDelegateImpl.cJBB_2.vVHDLmGq/RJJk/build(path) -> ARouter.getInstance().build(path):
    each takes a route path string and gives a Postcard (.withX(...).navigation(ctx))."""
    if 'AppCompatDelegateImpl.cJBB_2' not in text:
        return text
    text = re.sub(r'\bAppCompatDelegateImpl\.cJBB_2(\s*)\.(?:vVHDLmGq|RJJk|build)\(',
                  r'ARouter.getInstance()\1.build(', text)
    # ZetF(TextView, CharSequence) in a binding's executeBindings: the data binding text setter
    text = re.sub(r'\bAppCompatDelegateImpl\.cJBB_2\.ZetF\(',
                  'androidx.databinding.adapters.TextViewBindingAdapter.setText(', text)
    if 'ARouter.getInstance()' in text:
        imp = r'^import androidx\.appcompat\.app\.AppCompatDelegateImpl(;?)$'
        assert len(re.findall(r'\bAppCompatDelegateImpl\b', text)) == 1, 'still used beside ARouter'
        text = re.sub(imp, r'import com.alibaba.android.arouter.launcher.ARouter\1', text, flags=re.M)
    return text


VMAF = 'androidx.hilt.lifecycle.ViewModelAssistedFactory'


def assisted_factory(text):
    """XfLGMw.vVHDLmGq.BaqcOf.ZUJf, implemented by the *ViewModelFactory classes with
    `ViewModel BaqcOf(SavedStateHandle)`: androidx.hilt's ViewModelAssistedFactory.create."""
    if 'XfLGMw.vVHDLmGq.BaqcOf.ZUJf' not in text:
        return text
    imported = re.search(r'^import XfLGMw\.vVHDLmGq\.BaqcOf\.ZUJf;', text, re.M)
    text = text.replace('XfLGMw.vVHDLmGq.BaqcOf.ZUJf', VMAF)
    if imported:
        text = re.sub(r'\bimplements ZUJf\b', 'implements ViewModelAssistedFactory', text)
    text = re.sub(r'\bViewModel BaqcOf\((\s*(?:androidx\.lifecycle\.)?SavedStateHandle\b)', r'ViewModel create(\1', text)
    return text


RULES = [intrinsics, arouter, assisted_factory]


def main():
    changed = []
    for d, _, files in os.walk(ROOT):
        for f in files:
            if not f.endswith(('.java', '.kt')):
                continue
            p = os.path.join(d, f)
            with open(p, encoding='utf-8') as fh:
                old = fh.read()
            new = old
            for rule in RULES:
                new = rule(new)
            if new != old:
                assert new.count('\n') == old.count('\n'), p
                with open(p, 'w', encoding='utf-8') as fh:
                    fh.write(new)
                changed.append(os.path.relpath(p, ROOT))
    print('\n'.join(sorted(changed)))


if __name__ == '__main__':
    main()
