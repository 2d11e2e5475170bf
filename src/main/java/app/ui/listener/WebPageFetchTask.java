/*
 * Background task for web translation that fetches a page and reduces it to plain text. It rejects
 * URLs not starting with http and downloads through HttpFetcher with a callback bound to the
 * activity and URL. It then strips script and style blocks, collapses whitespace, drops some
 * entities, adds line breaks and converts the remaining HTML to text, capped at 10000 characters,
 * for onSearchResult.
 */
package app.ui.listener;

import android.text.Html;
import android.text.TextUtils;

import app.analytics.HttpFetcher;
import kotlin.jvm.internal.Intrinsics;

import com.obrodex.audiototext.ui.activity.WebTransActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

/**
 * 抓取网页内容，去掉脚本、样式和 HTML 标记后把纯文本交给回调
 */
public final class WebPageFetchTask implements Runnable {
    public final String url;

    public final WebTransActivity webActivity;

    public WebPageFetchTask(String str, WebTransActivity webTransActivity) {
        this.url = str;
        this.webActivity = webTransActivity;
    }


    @Override
    public final void run() {
        String url = this.url;
        WebTransActivity webActivity = this.webActivity;
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(webActivity, "this$0");
        HttpFetcher fetcher = new HttpFetcher();
        WebTransTextCallbackImpl callbackImpl = new WebTransTextCallbackImpl(webActivity, url);
        Intrinsics.checkNotNullParameter(url, "urlString");
        Intrinsics.checkNotNullParameter(callbackImpl, "callback");
        // When the url does not start with "http", the prompt text goes to onResult and nothing
        // is fetched.
        if (!StringsKt.startsWith(url, "http", false)) {
            callbackImpl.onResult("请输入正确的网址");
            return;
        }
        // The same callback goes to fetchPageText. A null or empty result ends the task without
        // calling onSearchResult.
        String result = fetcher.fetchPageText(url, true, callbackImpl);
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // scriptEnd keeps this initial value if either stripping step throws, and the later steps
        // then produce no text from the page.
        String scriptEnd = "";
        try {
            // Flag 2 is Pattern.CASE_INSENSITIVE. The lazy body match stops at the nearest closing
            // tag, so <SCRIPT>a</script>b<script>c</script> leaves only b.
            Pattern pattern_script = Pattern.compile("<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>", 2);
            Intrinsics.checkNotNullExpressionValue(pattern_script, "compile(regEx_script, Pattern.CASE_INSENSITIVE)");
            Matcher p_script = pattern_script.matcher(result);
            Intrinsics.checkNotNullExpressionValue(p_script, "p_script.matcher(htmlStr)");
            String scriptReplace = p_script.replaceAll("");
            Pattern pattern_style = Pattern.compile("<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>", 2);
            Intrinsics.checkNotNullExpressionValue(pattern_style, "compile(regEx_style, Pattern.CASE_INSENSITIVE)");
            Matcher p_style = pattern_style.matcher(scriptReplace);
            Intrinsics.checkNotNullExpressionValue(p_style, "p_style.matcher(htmlStr)");
            scriptReplace = p_style.replaceAll("");
            String result2 = scriptReplace.toString();
            scriptEnd = result2;
        } catch (Exception ac) {
            ac.printStackTrace();
        }
        // Tabs become newlines here, but the \s+ collapse that follows turns every whitespace run,
        // newlines included, into one space.
        String html = StringsKt.replace(scriptEnd, '\t', '\n', false);
        Pattern p = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(p, "compile(\"\\\\s+\")");
        Matcher m = p.matcher(html);
        Intrinsics.checkNotNullExpressionValue(m, "p.matcher(textStr)");
        String w = m.replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(w, "m.replaceAll(\" \")");
        // These seven entities are deleted rather than converted, so &lt;b&gt; becomes just b.
        Pattern p4 = Pattern.compile("(&nbsp;)|(&quot;)|(&raquo;)|(&bull;)|(&lt;)|(&gt;)|(&ldquo;)");
        Intrinsics.checkNotNullExpressionValue(p4, "compile(\"(&nbsp;)|(&quot…(&lt;)|(&gt;)|(&ldquo;)\")");
        Matcher m4 = p4.matcher(w);
        Intrinsics.checkNotNullExpressionValue(m4, "p4.matcher(w)");
        String w2 = m4.replaceAll("");
        Intrinsics.checkNotNullExpressionValue(w2, "m4.replaceAll(\"\")");
        Pattern p2 = Pattern.compile(";");
        Intrinsics.checkNotNullExpressionValue(p2, "compile(\";\")");
        Matcher m2 = p2.matcher(w2);
        Intrinsics.checkNotNullExpressionValue(m2, "p2.matcher(w)");
        // Semicolons, Chinese full stops and > each get a newline appended, so a;b becomes a;
        // followed by a line break and b.
        String w3 = m2.replaceAll(";\n");
        Intrinsics.checkNotNullExpressionValue(w3, "m2.replaceAll(\";\\n\")");
        Pattern p3 = Pattern.compile("。");
        Intrinsics.checkNotNullExpressionValue(p3, "compile(\"。\")");
        Matcher m3 = p3.matcher(w3);
        Intrinsics.checkNotNullExpressionValue(m3, "p3.matcher(w)");
        String w4 = m3.replaceAll("。\n");
        Intrinsics.checkNotNullExpressionValue(w4, "m3.replaceAll(\"。\\n\")");
        Pattern p5 = Pattern.compile(">");
        Intrinsics.checkNotNullExpressionValue(p5, "compile(\">\")");
        Matcher m5 = p5.matcher(w4);
        Intrinsics.checkNotNullExpressionValue(m5, "p5.matcher(w)");
        String w5 = m5.replaceAll(">\n");
        Intrinsics.checkNotNullExpressionValue(w5, "m5.replaceAll(\">\\n\")");
        String annotateParams = Html.fromHtml(w5).toString();
        // Longer text is cut to its first 10000 characters. The newline collapse runs after the
        // cut, so the delivered string can be shorter still.
        if (annotateParams.length() > 10000) {
            annotateParams = annotateParams.substring(0, 10000);
            Intrinsics.checkNotNullExpressionValue(annotateParams, "this as java.lang.String).substring(startIndex)");
        }
        // The replacement is a single pass, so three newlines in a row become two rather than one.
        callbackImpl.onSearchResult(StringsKt.replace(annotateParams, "\n\n", "\n", false));
    }
}
