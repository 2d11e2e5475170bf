/*
 * Static helpers for an OCR and translation app, each called on its own: view measuring and
 * probing whether the view under a touch point can still scroll, sharing files and images through
 * send intents, decoding, rotating, scaling and corner-rounding bitmaps, comparing and resolving
 * reflective Types, and RxJava-style request counting and one-at-a-time delivery. Apart from one
 * public static field the class holds no state; helpers that cooperate share objects the caller
 * owns, such as an AtomicLong request counter, or an AtomicInteger work-in-progress counter paired
 * with an AtomicThrowable. Share helpers check the path with validateShareFile before building an
 * intent whose stream Uri comes from getShareUri. Hilt helpers go through resolveComponent and
 * then getDefaultFactory.
 */
package app.ocr.viewmodel;

import com.obrodex.audiototext.utils.CommonUtils;
import app.analytics.SharePopup;
import core.state.shared.GlobalState;
import app.graphics.drawable.vector.path.parser.PathNode;
import app.json.support.types.TypeResolver;
import app.lifecycle.binding.BindTransformer;
import app.lifecycle.binding.EventEqualsCondition;
import app.lifecycle.binding.EventMatchCombiner;
import app.lifecycle.binding.LifecycleFunctions;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.os.Vibrator;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.base.APP;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.model.bean.RCOcrType;
import com.hd.trans.ui.activity.PictureTransResultActivity;
import com.google.gson.reflect.TypeToken;

import data.columns.model.IntColumnSource;
import data.columns.model.IntColumns;

import di.core.android.internal.lifecycle.ActivityFactoryEntry;
import di.core.android.internal.lifecycle.FragmentFactoryEntry;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.operators.observable.ObservableCombineLatest;
import io.reactivex.internal.operators.observable.ObservablePublishAlt;
import io.reactivex.internal.operators.observable.ObservableRefCount;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.math.BigInteger;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Predicate;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableSkip;
import io.reactivex.plugins.RxJavaPlugins;

public final class MediaUtils {

    /**
     * Public mutable static; no method in this class reads or writes it.
     */
    public static GlobalState componentHolder;

    /**
     * 高度估算
     */
    public static String getOcrTypeName(RCOcrType ocrType) {
        return app.ui.util.OcrTypeNames.getOcrTypeName(ocrType);
    }

    /**
     * Measures the view with no parent constraint and returns its natural height. Layout params
     * are not written back to the view when they are missing.
     */
    public static int measureHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A parent spec of 0 is UNSPECIFIED mode with size 0, so MATCH_PARENT or WRAP_CONTENT
        // widths are not bounded by any real parent width.
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, layoutParams.width);
        // Only a positive fixed height is measured EXACTLY. WRAP_CONTENT (-2), MATCH_PARENT (-1)
        // and 0 all fall to UNSPECIFIED, so the view reports the height its content needs.
        int heightSpec = layoutParams.height > 0
                ? View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight();
    }

    /**
     * 文件分享
     */
    public static void shareFile(
            AppCompatActivity activity,
            String str) {
        // Only ActivityNotFoundException is caught; failures from validation, Uri creation or the
        // MIME lookup propagate to the caller.
        try {
            if (!validateShareFile(activity, str)) return;
            // Installs a VM policy with no detections, for the whole process, replacing whatever
            // policy was set before.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, getShareUri(activity, new File(str)));
            File file = new File(str);
            // The MIME type is guessed from the file name's extension through the JDK's file-name
            // map; for an unknown extension it is null, and the intent then carries no type.
            intent.setType(URLConnection.getFileNameMap().getContentTypeFor(file.getName()));
            activity.startActivity(Intent.createChooser(intent, "分享到"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 验证文件
     */
    public static boolean validateShareFile(Activity activity, String str) {
        // A null or empty path and a path with no file behind it show the same toast and return
        // false. Every share helper returns early on false.
        if (TextUtils.isEmpty(str)) {
            CommonUtils.showBetterToastMessage(activity.getResources().getString(R.string.li_baq));
            return false;
        }
        if (!new File(str).exists()) {
            CommonUtils.showBetterToastMessage(activity.getResources().getString(R.string.li_baq));
            return false;
        }
        return true;
    }

    /**
     * 图片分享（系统分享面板）
     */
    public static void shareImage(Activity activity, String str) {
        if (!validateShareFile(activity, str)) return;
        activity.startActivity(Intent.createChooser(createShareIntent(activity, new File(str)), "分享到"));
    }

    /**
     * 分享到微信
     */
    public static void shareImageToWeChat(Activity activity, String str) {
        // The installed-app check runs before file validation, so when both fail only the
        // not-installed toast appears.
        if (!isPackageInstalled(activity, "com.tencent.mm")) {
            CommonUtils.showBetterToastMessage("您还没有安装微信");
            return;
        }
        if (!validateShareFile(activity, str)) return;
        Intent intent = createShareIntent(activity, new File(str));
        // An explicit component sends the intent straight to one activity of that package, with no
        // chooser; nothing here catches the exception thrown if that activity cannot be started.
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        activity.startActivity(intent);
    }

    /**
     * 分享到QQ
     */
    public static void shareImageToQQ(Activity activity, String str) {
        if (!isPackageInstalled(activity, "com.tencent.mobileqq")) {
            CommonUtils.showBetterToastMessage("您还没有安装QQ");
            return;
        }
        if (!validateShareFile(activity, str)) return;
        Intent intent = createShareIntent(activity, new File(str));
        intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
        // The intent already names an explicit component, and it is still wrapped in a chooser
        // with a fixed title.
        activity.startActivity(Intent.createChooser(intent, "shareImageToQQFriend"));
    }

    /**
     * 判断两个类型是否相等
     */
    public static boolean typesEqual(Type type, Type type2) {
        // Identity covers the same instance and two nulls. A null against a non-null falls through
        // every instanceof test and reaches the final TypeVariable check, which returns false.
        if (type == type2) {
            return true;
        }
        // A Class matches a GenericArrayType when their component types match, so String[].class
        // equals a generic array whose component is String. For a non-array Class,
        // getComponentType is null and the recursion returns false.
        if (type instanceof Class) {
            if (type2 instanceof GenericArrayType) {
                return typesEqual(((Class) type).getComponentType(), ((GenericArrayType) type2).getGenericComponentType());
            }
            return type.equals(type2);
        }
        if (type instanceof ParameterizedType) {
            if (!(type2 instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType parameterizedType = (ParameterizedType) type;
            ParameterizedType parameterizedType2 = (ParameterizedType) type2;
            // For TypeResolver's own parameterized type the stored typeArguments array is read
            // directly; any other implementation goes through getActualTypeArguments.
            Type[] actualTypeArguments = parameterizedType instanceof TypeResolver.ResolvedParameterizedType ? ((TypeResolver.ResolvedParameterizedType) parameterizedType).typeArguments : parameterizedType.getActualTypeArguments();
            Type[] typeArguments = parameterizedType2 instanceof TypeResolver.ResolvedParameterizedType ? ((TypeResolver.ResolvedParameterizedType) parameterizedType2).typeArguments : parameterizedType2.getActualTypeArguments();
            // Owner types recurse through typesEqual, where two nulls match by identity. Raw types
            // use equals. Type arguments use Arrays.equals, so each element pair is compared with
            // its own equals and not with this method.
            if (typesEqual(parameterizedType.getOwnerType(), parameterizedType2.getOwnerType()) && parameterizedType.getRawType().equals(parameterizedType2.getRawType()) && Arrays.equals(actualTypeArguments, typeArguments)) {
                return true;
            }
            return false;
        }
        if (type instanceof GenericArrayType) {
            // Mirrors the Class-versus-generic-array case above, so the result does not depend on
            // argument order.
            if (type2 instanceof Class) {
                return typesEqual(((Class) type2).getComponentType(), ((GenericArrayType) type).getGenericComponentType());
            }
            if (!(type2 instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType genericArrayType = (GenericArrayType) type;
            return typesEqual(genericArrayType.getGenericComponentType(), ((GenericArrayType) type2).getGenericComponentType());
        }
        if (type instanceof WildcardType) {
            if (!(type2 instanceof WildcardType)) {
                return false;
            }
            WildcardType wildcardType = (WildcardType) type;
            WildcardType wildcardType2 = (WildcardType) type2;
            // Wildcards match only when both bound arrays are equal element by element under
            // equals.
            if (Arrays.equals(wildcardType.getUpperBounds(), wildcardType2.getUpperBounds()) && Arrays.equals(wildcardType.getLowerBounds(), wildcardType2.getLowerBounds())) {
                return true;
            }
            return false;
        }
        // Past this point the only remaining match is two TypeVariables declared on the same
        // declaration object with the same name.
        if (!(type instanceof TypeVariable)) {
            return false;
        }
        if (!(type2 instanceof TypeVariable)) {
            return false;
        }
        TypeVariable typeVariable = (TypeVariable) type;
        TypeVariable typeVariable2 = (TypeVariable) type2;
        return typeVariable.getGenericDeclaration() == typeVariable2.getGenericDeclaration() && typeVariable.getName().equals(typeVariable2.getName());
    }

    /**
     * 格式化
     */
    public static String formatTimestamp(long j, String str) {
        // A new SimpleDateFormat per call means no formatter instance is shared between threads.
        // The pattern uses the device's default locale.
        Date date = new Date(j);
        return new SimpleDateFormat(str, Locale.getDefault()).format(date);
    }

    /**
     * 格式化月日时分
     */
    public static String formatMonthDay(Long l) {
        // The Long is unboxed, so a null argument throws NullPointerException.
        return new SimpleDateFormat("M月d日 HH:mm", Locale.getDefault()).format(new Date(l.longValue()));
    }

    /**
     * 添加并限制值
     */
    public static long addRequested(AtomicLong atomicLong, long j) {
        // Lock-free add: retries the CAS until no other thread changed the value in between.
        // Long.MAX_VALUE is sticky and means unbounded. Returns the value before the add, for
        // example 5 plus 3 stores 8 and returns 5.
        long j2;
        do {
            j2 = atomicLong.get();
            if (j2 == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
        } while (!atomicLong.compareAndSet(j2, addLongCapped(j2, j)));
        return j2;
    }

    /**
     * 添加并限制
     */
    public static long addCapped(AtomicLong atomicLong, long j) {
        // Same contract as addRequested, with the capping written inline; returns the previous
        // value.
        long j2;
        long j3;
        do {
            j2 = atomicLong.get();
            if (j2 == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            j3 = j2 + j;
            // Any negative sum is stored as Long.MAX_VALUE, whether it came from overflow or from
            // a negative j.
            if (j3 < 0) {
                j3 = Long.MAX_VALUE;
            }
        } while (!atomicLong.compareAndSet(j2, j3));
        return j2;
    }

    /**
     * 扣减已产出的请求数
     */
    public static long requestCapped(
            AtomicLong request, long requested
    ) {
        // Subtracts the number of items emitted from the outstanding request and returns the new
        // remaining count, unlike the add helpers, which return the old one. Example: 10 requested
        // and 4 produced stores and returns 6.
        long current, next;
        do {
            current = request.get();
            if (current == Long.MAX_VALUE) return Long.MAX_VALUE;
            next = current - requested;
            // Over-production such as 3 requested and 5 produced gives -2. It is reported through
            // onErrorUndeliverable before the CAS, and the count is clamped to 0.
            if (next < 0) {
                onErrorUndeliverable(new IllegalStateException("More produced than requested: "
                        + next));
                next = 0;
            }
        } while (!request.compareAndSet(current, next));
        return next;
    }

    /**
     * 扣减已产出的请求数
     */
    public static long produceAndCap(AtomicLong atomicLong, long j) {
        // Same as requestCapped, but the over-production error goes to RxJavaPlugins.onError
        // rather than straight to the thread's handler.
        long j2;
        long j3;
        do {
            j2 = atomicLong.get();
            if (j2 == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            // Example: 10 outstanding and 4 produced gives 6, which is stored and returned; 3
            // outstanding and 5 produced gives -2, which is reported and replaced by 0.
            long j4 = j2 - j;
            if (j4 < 0) {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + j4));
                j3 = 0;
            } else {
                j3 = j4;
            }
        } while (!atomicLong.compareAndSet(j2, j3));
        return j3;
    }

    /**
     * A null error becomes a NullPointerException. The listed RxJava and argument or state
     * exception types pass through unchanged, and any other type is wrapped in
     * UndeliverableException, so the handler can tell which errors had no subscriber to receive
     * them.
     */
    public static void onErrorUndeliverable(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(error instanceof OnErrorNotImplementedException
                || error instanceof MissingBackpressureException
                || error instanceof IllegalStateException
                || error instanceof NullPointerException
                || error instanceof IllegalArgumentException
                || error instanceof CompositeException)) {
            error = new UndeliverableException(error);
        }
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // Thread.getUncaughtExceptionHandler falls back to the thread's group when no handler is
        // set, so the error always reaches some handler on the calling thread.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }

    /**
     * 相加，溢出时取long上限
     */
    public static long addLongCapped(long a, long b) {
        // Meant for non-negative operands: overflow wraps to a negative value, which is replaced
        // by Long.MAX_VALUE. Example: Long.MAX_VALUE + 1 returns Long.MAX_VALUE.
        long c = a + b;
        return c < 0 ? Long.MAX_VALUE : c;
    }

    /** 添加时间戳 */
    public static String buildTimestampedPath(String dirPath,String fileBase,String extension,boolean isCreateFile){
        File dir = new File(dirPath);
        // The result of mkdirs is ignored; a directory that cannot be created only shows up when
        // the caller writes the file.
        if(!dir.exists())dir.mkdirs();
        File noMediaFile = new File(dir, ".nomedia");
        // Passing true removes a ".nomedia" marker in the directory, and false creates one, which
        // tells the Android media scanner to skip the directory. A failure to create it is
        // silently ignored.
        if(isCreateFile){ if(noMediaFile.exists())noMediaFile.delete();
        } else if(!noMediaFile.exists()){ try{ noMediaFile.createNewFile();}
        catch(IOException e){} }
        // The path carries a second-resolution timestamp, so two calls in the same second with the
        // same base and extension return the same path. Only the path is built; the file itself is
        // not created.
        String fileName = String.format("%s_%s.%s",
                fileBase,
                DateFormat.format("yyyyMMdd_kkmmss", new Date()),
                extension);
        return new File(dir, fileName).toString();
    }

    /** 判断触摸点处的视图是否已不能向下滚动 */
    public static boolean canScrollDownAt(
            View view,
            PointF touchPos,
            boolean downEndNotIntercept
    ) {
        // Answers false as soon as this view is visible and can still move its content upward to
        // reveal more below.
        if (view.canScrollVertically(1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        // Scrollable views (see isScrollableView) are not descended into; their own
        // canScrollVertically calls decide. For other ViewGroups, the first child in index order
        // that contains the point decides.
        if (view instanceof ViewGroup && touchPos != null && !isScrollableView(view)) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF pointF = new PointF();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                if (isPointInChild(viewGroup, child, touchPos.x, touchPos.y, pointF)) {
                    // A child tagged "fixed" blocks the gesture outright, whatever the views
                    // underneath report.
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    } else {
                        // 换算到子视图坐标后递归检测
                        touchPos.offset(pointF.x, pointF.y);
                        boolean hasChildScroll = canScrollDownAt(child, touchPos, downEndNotIntercept);
                        touchPos.offset(-pointF.x, -pointF.y);
                        return hasChildScroll;
                    }
                }
            }
        }
        // With no child under the point, the answer is true when the caller passed
        // downEndNotIntercept, or when the view can scroll back up.
        return downEndNotIntercept || view.canScrollVertically(-1);
    }

    /** 判断是否为可滚动视图 */
    public static boolean isScrollableView(View view) {
        // Type checks only: a view counts as scrollable by its class or interfaces, even if its
        // content is currently too short to move.
        return view instanceof AbsListView
                || (view instanceof ScrollView)
                || (view instanceof ScrollingView)
                || (view instanceof WebView)
                || (view instanceof NestedScrollingChild);
    }

    /** 判断是否为可滚动视图或滚动容器 */
    public static boolean isScrollableContainer(View view) {
        // Adds pagers and nested-scrolling parents to the scrollable views; nothing in this class
        // calls it.
        return isScrollableView(view) || view instanceof ViewPager || view instanceof NestedScrollingParent;
    }

    /** 判断触摸点处的视图是否已不能向上滚动 */
    public static boolean canScrollUpAt(View view, PointF touchPos) {
        // Mirrors canScrollDownAt for the other direction. It does not skip scrollable ViewGroups,
        // and it has no flag for the leaf case.
        if (view.canScrollVertically(-1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup && touchPos != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF pointF = new PointF();
            // Walks children from last to first, so the child drawn on top wins where siblings
            // overlap.
            for (int i = childCount; i > 0; i--) {
                View child = viewGroup.getChildAt(i - 1);
                if (isPointInChild(viewGroup, child, touchPos.x, touchPos.y, pointF)) {
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    } else {
                        touchPos.offset(pointF.x, pointF.y);
                        boolean canScroll = canScrollUpAt(child, touchPos);
                        touchPos.offset(-pointF.x, -pointF.y);
                        return canScroll;
                    }
                }
            }
        }
        // Reaching a leaf, or a point that lies in no visible child, means nothing blocks, so
        // true.
        return true;
    }

    public static boolean isPointInChild(View parent, View child, float x, float y, PointF out) {
        // INVISIBLE and GONE children never contain the point.
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        } else {
            float[] point = new float[]{x, y};
            // Converts the parent-local point to child-local coordinates using only scroll and
            // left/top, so translation, scale and rotation on the child are not taken into
            // account. Example: x 50, parent scrollX 0, child left 30 gives 20, which is inside
            // when the child is wider than 20.
            point[0] += (float) (parent.getScrollX() - child.getLeft());
            point[1] += (float) (parent.getScrollY() - child.getTop());
            boolean isInChild = point[0] >= 0.0F && point[1] >= 0.0F && point[0] < (float) child.getWidth() && point[1] < (float) child.getHeight();
            if (isInChild) {
                // out receives the delta (child-local minus parent-local), here (-30, ...), and is
                // written only on a hit.
                out.set(point[0] - x, point[1] - y);
            }
            return isInChild;
        }
    }

    /** MD5加密 */
    public static String md5(String str) {
        try {
            // A null input hashes like the empty string. getBytes uses the platform default
            // charset, so non-ASCII input hashes differently under a different default.
            String s = (str != null) ? str : "";
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(s.getBytes());
            // Signum 1 keeps the 16-byte digest non-negative, but toString(16) drops leading
            // zeros; a digest starting with 0x0f yields 31 digits, and padHexTo32 adds one "0".
            String result = new BigInteger(1, md.digest()).toString(16);
            return padHexTo32(result);
        } catch (Exception e) {
            throw new RuntimeException(new StringBuilder("MD5加密错误:").append(e.getMessage()).toString(), e);
        }
    }

    /**
     * Prepends one "0" per recursive call until the length is exactly 32; md5 never passes more
     * than 32 characters, since a 16-byte digest has at most 32 hex digits.
     */
    public static String padHexTo32(String str) {
        return (str.length() != 32) ? padHexTo32("0" + str) : str;
    }

    /** 判断两个时间相差是否超过5分钟 */
    public static boolean isOlderThanFiveMinutes(long now, long then) {
        // Strictly greater than 300000 ms: exactly five minutes returns false, and a then later
        // than now gives a negative difference and also false.
        return now - then > TimeUnit.MINUTES.toMillis(5L);
    }

    public static void checkState(boolean b, String str, Object... objArr) {
        if (!b) {
            // The message is formatted only on failure, so callers can pass arguments without
            // paying for String.format when the check passes.
            throw new IllegalStateException(String.format(str, objArr));
        }
    }

    /** 从组件持有者中取出组件 */
    public static <T> T resolveComponent(Object holder, Class<T> type) {
        // A GeneratedComponent holder is itself the component, and a GeneratedComponentManager
        // supplies one through generatedComponent. Anything else throws, and the cast throws ClassCastException on a
        // type mismatch.
        if (holder instanceof GeneratedComponent) {
            return type.cast(holder);
        }
        if (!(holder instanceof GeneratedComponentManager)) {
            throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s",
                    holder.getClass(), GeneratedComponent.class, GeneratedComponentManager.class));
        }
        return type.cast(((GeneratedComponentManager<?>) holder).generatedComponent());
    }

    /** 拼接路径 */
    public static String buildPath(int stackSize, int[] stack, String[] pathNames, int[] pathIndices) {
        // Builds a path that starts with '$'. Stack entries 1 and 2 add "[index]"; 3, 4 and 5 add
        // "." followed by the name when one is set; any other value adds nothing. Example: stack
        // [1,3], indices [2,…], names […,"id"] gives "$[2].id".
        StringBuilder builder = new StringBuilder().append('$');
        for (int i = 0; i < stackSize; i++) {
            int scope = stack[i];
            if (scope != 1 && scope != 2) {
                if (scope == 3 || scope == 4 || scope == 5) {
                    builder.append('.');
                    if (pathNames[i] != null) {
                        builder.append(pathNames[i]);
                    }
                }
            } else {
                builder.append('[');
                builder.append(pathIndices[i]);
                builder.append(']');
            }
        }
        return builder.toString();
    }

    public static Application provideApplication(ApplicationContextModule module) {
        // The application context is cast to Application, which throws ClassCastException if the
        // context is some other type. The null check enforces the non-null contract of the
        // provider method.
        Application application = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(module).getApplicationContext();
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }

    /** 取唯一的默认ViewModel工厂 */
    public static ViewModelProvider.Factory getDefaultFactory(Set<ViewModelProvider.Factory> factories) {
        // An empty set yields null. More than one factory throws, and so does a single null entry;
        // exactly one non-null factory is returned.
        if (factories.isEmpty()) {
            return null;
        }
        if (factories.size() > 1) {
            throw new IllegalStateException("At most one default view model factory is expected. Found " + factories);
        }
        ViewModelProvider.Factory factory = factories.iterator().next();
        if (factory == null) {
            throw new IllegalStateException("Default view model factory must not be null.");
        }
        return factory;
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity) {
        // resolveComponent throws IllegalStateException when the activity is neither a generated
        // component nor a component manager.
        return getDefaultFactory(resolveComponent(activity, ActivityFactoryEntry.class).getActivityFactories());
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment) {
        // Same lookup as getActivityFactory, through the fragment's entry point.
        return getDefaultFactory(resolveComponent(fragment, FragmentFactoryEntry.class).getFragmentFactories());
    }

    /** 按尺寸采样解码图片，并按Exif方向旋转 */
    public static Bitmap decodeScaledBitmap(File file, int reqWidth, int reqHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int inSampleSize = 1;
        // First pass reads only the dimensions into options, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        // Doubles inSampleSize while both halved dimensions divided by it stay at least the
        // request. Example: 4000x3000 with a 1000x1000 request: halves 2000x1500; size 2 passes
        // (2000≥1000, 1500≥1000); size 4 fails (750<1000), so it decodes at 2, that is 2000x1500.
        if (outHeight > reqHeight || outWidth > reqWidth) {
            int halfHeight = outHeight / 2;
            int halfWidth = outWidth / 2;
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // Under the EXIF standard, orientation 6, 3 and 8 need rotations of 90, 180 and 270
        // degrees. A missing tag (default 0), 1, and the mirrored values all leave the matrix as
        // identity.
        int orientation = new ExifInterface(file.getAbsolutePath()).getAttributeInt("Orientation", 0);
        Matrix matrix = new Matrix();
        if (orientation == 6) {
            matrix.postRotate(90.0F);
        } else if (orientation == 3) {
            matrix.postRotate(180.0F);
        } else if (orientation == 8) {
            matrix.postRotate(270.0F);
        }
        // Applies the rotation with filtering; with an identity matrix the decoded bitmap is
        // returned as it is.
        return Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
    }

    /** 读取图片Exif中的旋转角度 */
    public static int readExifRotation(String path) {
        int degree = 0;
        try {
            // Defaults to 1 (normal) here, not 0 as in decodeScaledBitmap; both map to 0 degrees.
            // An unreadable file is logged and also gives 0.
            int orientation = new ExifInterface(path).getAttributeInt("Orientation", 1);
            if (orientation != 3) {
                if (orientation != 6) {
                    if (orientation == 8) {
                        degree = 270;
                    }
                } else {
                    degree = 90;
                }
            } else {
                degree = 180;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 结束时下发错误或完成
     */
    public static void drainTerminal(Observer<?> downstream, AtomicInteger wip, AtomicThrowable error) {
        // wip serializes delivery. Only the call that moves it from 0 sends the terminal signal.
        // If drainNext is inside onNext, the count is already 1, and this increment makes
        // drainNext's decrement non-zero, so that thread sends the terminal signal when onNext
        // returns.
        if (wip.getAndIncrement() == 0) {
            // terminate returns the collected error or null and marks the container as terminated,
            // so later errors cannot be added to it.
            Throwable errorThrowable = error.terminate();
            if (errorThrowable != null) {
                downstream.onError(errorThrowable);
            } else {
                downstream.onComplete();
            }
        }
    }

    /**
     * 串行下发数据
     */
    public static <T> void drainNext(Observer<? super T> downstream, T value, AtomicInteger wip, AtomicThrowable error) {
        // The plain get before the CAS skips the CAS when a delivery or termination is already
        // under way. In that case the value is dropped.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            downstream.onNext(value);
            // A non-zero result means a terminal or error call arrived during onNext; this thread
            // delivers it, so onNext and the terminal signal never overlap.
            if (wip.decrementAndGet() != 0) {
                Throwable errorThrowable = error.terminate();
                if (errorThrowable != null) {
                    downstream.onError(errorThrowable);
                } else {
                    downstream.onComplete();
                }
            }
        }
    }

    /**
     * 添加错误
     */
    public static void addErrorAndDrain(Observer<?> downstream, Throwable e, AtomicInteger wip, AtomicThrowable error) {
        // addThrowable fails once the container is terminated; that error then goes to
        // onErrorUndeliverable instead of downstream.
        if (error.addThrowable(e)) {
            if (wip.getAndIncrement() == 0) {
                // If another thread is inside onNext, the increment hands the error to that
                // thread's drainNext.
                downstream.onError(error.terminate());
            }
        } else {
            onErrorUndeliverable(e);
        }
    }

    public static Scheduler callRequireNonNull(Callable<Scheduler> callable) {
        try {
            // The NullPointerException from requireNonNull is caught by the same block, so a null
            // result and a throwing callable both go through wrapOrThrow.
            Scheduler scheduler = callable.call();
            Objects.requireNonNull(scheduler, "Scheduler Callable result can't be null");
            return scheduler;
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    public static <T> void requireNotNull(T obj, Class<T> theClass) {
        if (obj == null) {
            // The message names the class, not the value; for a local or anonymous class
            // getCanonicalName is null and the message starts with "null".
            throw new IllegalStateException(theClass.getCanonicalName() + " must be set");
        }
    }

    /** 致命错误直接抛出 */
    public static void throwIfFatal(Throwable e) {
        // Rethrows the three fatal families unchanged and returns normally for anything else,
        // leaving ordinary exceptions to the caller.
        if (e instanceof VirtualMachineError) {
            throw (VirtualMachineError) e;
        }
        if (e instanceof ThreadDeath) {
            throw (ThreadDeath) e;
        }
        if (e instanceof LinkageError) {
            throw (LinkageError) e;
        }
    }

    /** 致命错误直接抛出 */
    public static void rethrowIfFatal(Throwable e) {
        // The same three checks as throwIfFatal.
        if (e instanceof VirtualMachineError) {
            throw (VirtualMachineError) e;
        }
        if (e instanceof ThreadDeath) {
            throw (ThreadDeath) e;
        }
        if (e instanceof LinkageError) {
            throw (LinkageError) e;
        }
    }

    public static Type resolveSupertype(Type context, Class<?> contextRawType, Class<?> supertype) {
        // Requires contextRawType to be supertype or a subtype of it; otherwise a bare
        // IllegalArgumentException with no message is thrown.
        if (!supertype.isAssignableFrom(contextRawType))
            throw new IllegalArgumentException();
        return TypeResolver.resolve(context, contextRawType,
                TypeResolver.getGenericSupertype(context, contextRawType, supertype));
    }

    /** 获取集合类型 */
    public static Type getCollectionElementType(Type context, Class<?> contextRawType) {
        // A wildcard result is replaced by its first upper bound, and a parameterized one gives
        // its first type argument; anything else, such as a raw Collection, gives Object.class.
        Type collectionType = resolveSupertype(context, contextRawType, Collection.class);
        if (collectionType instanceof WildcardType)
            collectionType = ((WildcardType) collectionType).getUpperBounds()[0];
        if (collectionType instanceof ParameterizedType)
            return ((ParameterizedType) collectionType).getActualTypeArguments()[0];
        return Object.class;
    }

    /** 获取类型对应的原始Class */
    public static Class<?> getRawType(Type type) {
        // Reduces any Type to a Class: parameterized types give their raw class, and generic
        // arrays give the array class of the raw component.
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            // Creating a zero-length array is the way to get, for example, List[].class from a
            // List<String>[] type.
            return Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            // Type variables become Object.class whatever their bounds. Wildcards use their first
            // upper bound, so "? super X" becomes Object.
            return Object.class;
        }
        if (!(type instanceof WildcardType)) {
            // Null and unknown Type implementations end here; null is reported as "null".
            String className = type == null ? "null" : type.getClass().getName();
            throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type
                    + "> is of type " + className);
        }
        return getRawType(((WildcardType) type).getUpperBounds()[0]);
    }

    /** 获取app下载文件夹 */
    public static String getDownloadDir() {
        // Builds the directory under getAppStorageRoot, creates it if needed, and returns it with
        // a trailing slash so callers can append a file name.
        String fileDir = MediaUtils.getAppStorageRoot() + "SDK/Photos/Download/";
        File dir = new File(fileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return fileDir;
    }

    /** 获取app根目录 */
    public static String getAppStorageRoot() {
        String sdcardPath;
        // From API 24 the root is the app's internal files directory; below that it is the
        // external storage root. Both end in "/".
        if (Build.VERSION.SDK_INT >= 24) {
            sdcardPath = APP.getInstance().getFilesDir().getAbsolutePath() + "/";
        } else {
            sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
        }
        return sdcardPath;
    }

    /** 获取文件 */
    public static String getTestIoFile(Context context, String s) {
        // Below API 29 the app's internal files directory is used; from 29 on, the app-specific
        // external directory "sr". Passing true deletes any ".nomedia" marker there.
        if (Build.VERSION.SDK_INT < 29) {
            File dir = context.getFilesDir();
            // The base already ends in "_" and the format adds another, so names look like
            // test_io__<timestamp>.<s>.
            return MediaUtils.buildTimestampedPath(dir.getAbsolutePath(), "test_io_", s, true);
        }
        File dir = context.getExternalFilesDir("sr");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return MediaUtils.buildTimestampedPath(
                dir.getAbsolutePath(), "test_io_", s, true);
    }

    /** 获取目标文件夹 */
    public static String getTargetDir() {
        // Same scheme as getDownloadDir with a different subdirectory.
        String fileDir = MediaUtils.getAppStorageRoot() + "SDK/Photos/Target/";
        File dir = new File(fileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return fileDir;
    }

    /** 查询最大纹理尺寸 */
    @TargetApi(17)
    public static int queryMaxTextureSize() {
        // glGetIntegerv needs a current GL context, so a throwaway display, pbuffer and context
        // are created just for this query and torn down afterwards.
        EGLDisplay eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] iArr = new int[2];
        // The two slots receive the EGL major and minor version; they are not read afterwards.
        EGL14.eglInitialize(eglDisplay, iArr, 0, iArr, 1);
        // Asks for an RGB buffer, level 0, ES 2 rendering and pbuffer support, and takes at most
        // one matching config.
        int[] attributeList = {
                EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER, EGL14.EGL_LEVEL, 0, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE
        };
        int[] numConfigOut = new int[1];
        EGLConfig[] eglConfigs = new EGLConfig[1];
        EGL14.eglChooseConfig(eglDisplay, attributeList, 0, eglConfigs, 0, eglConfigs.length, numConfigOut, 0);

        // No matching config returns 0, before any surface or context has been created.
        if (numConfigOut[0] == 0) {
            return 0;
        }

        EGLConfig eglConfig = eglConfigs[0];
        // The 64x64 pbuffer exists only so the context has a surface to be made current on.
        int size = 64;
        int[] attrib_list = {
                EGL14.EGL_WIDTH, size, EGL14.EGL_HEIGHT, size, EGL14.EGL_NONE
        };
        EGLSurface eglSurface = EGL14.eglCreatePbufferSurface(eglDisplay, eglConfig, attrib_list, 0);

        int[] attrib_list_context = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE
        };
        EGLContext eglContext = EGL14.eglCreateContext(eglDisplay, eglConfig, EGL14.EGL_NO_CONTEXT, attrib_list_context, 0);
        EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);

        int[] result = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, result, 0);

        // Unbinds before destroying, then releases surface, context and display; the value was
        // already copied into result.
        EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(eglDisplay, eglSurface);
        EGL14.eglDestroyContext(eglDisplay, eglContext);
        EGL14.eglTerminate(eglDisplay);
        return result[0];
    }

    /** 向上取2的幂 */
    public static int roundUpPow2(int count) {
        // Smallest power of two at least count. Example: 5 gives 4, with 29 leading zeros, so 1 <<
        // 3 = 8; 8 also gives 8. For 0 and 1 the shift amount is 32 or 0, and both return 1.
        // Values above 2^30 give 1 << 31, which is negative.
        return 1 << (32 - Integer.numberOfLeadingZeros(count - 1));
    }

    /** 向上取2的幂 */
    public static int nextPowerOfTwo(int size) {
        // The same computation as roundUpPow2.
        return 1 << (32 - Integer.numberOfLeadingZeros(size - 1));
    }

    /** 分配按本机字节序排列的直接FloatBuffer */
    public static FloatBuffer createFloatBuffer(int count) {
        // Four bytes per float in native byte order, the layout GL calls expect from direct
        // buffers.
        return ByteBuffer.allocateDirect(count * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    /** 返回地址 */
    public static Uri getShareUri(Activity activity, File file) {
        Uri uri = null;
        // From API 24 a content Uri comes from the FileProvider with this fixed authority, which
        // must match the provider declared in the manifest, and the file must lie under one of its
        // configured paths or FileProvider throws. Older versions use a plain file Uri.
        if (Build.VERSION.SDK_INT > 23) {
            uri = FileProvider.getUriForFile(activity, "com.obrodex.audiototext.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /** 创建分享 */
    public static Intent createShareIntent(Activity activity, File file) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // Replaces the process-wide VM policy with one built from the empty builder.
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, getShareUri(activity, file));
        intent.setType("*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION); //目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  //启动activity在新栈中
        return intent;
    }

    /** 震动提示 */
    public static void vibrate2(boolean repeat) {
        // The pattern alternates off and on starting with off: wait 70 ms, vibrate 30 ms, pause 70
        // ms. The repeat index 1 loops from the 30 ms step until cancelled; -1 plays it once.
        long[] pattern = {70, 30, 70};
        // Reads the global application from CommonUtils; the VIBRATE permission is needed for
        // vibrate.
        Vibrator vibrator =  (Vibrator) CommonUtils.application.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(pattern, repeat ? 1 : -1);
    }

    /** 判断是否安装 */
    public static boolean isPackageInstalled(Context context, String str) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // A package that is not found is logged and reported as false.
            if (packageManager.getPackageInfo(str, 256) != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 打开图片翻译结果页
     */
    public static void openPictureResult(Context context, String str, long j, boolean z, int i, Limit4UseListenner limit4UseListenner) {
        Limit4UseListenner previousListener = PictureTransResultActivity.getLimitListener();
        // The listener goes to a static setter on the result activity, not into the intent.
        PictureTransResultActivity.setLimitListener(limit4UseListenner);
        Intent intent = new Intent(context, PictureTransResultActivity.class);
        // The result screen reads these four extras by these exact keys.
        intent.putExtra("filePath", str);
        intent.putExtra("createTime", j);
        intent.putExtra("isExample", z);
        intent.putExtra("pageFlag", i);
        context.startActivity(intent);
    }

    public static boolean canScrollUp(View view) {
        // Direction -1 asks whether content above can still be revealed.
        return view.canScrollVertically(-1);
    }

    public static float[] rectToPoints(RectF rectF) {
        // Corners in clockwise order, top-left, top-right, bottom-right, bottom-left, as x,y
        // pairs, the layout Matrix.mapPoints takes.
        float[] fArr = new float[8];
        float f = rectF.left;
        fArr[0] = f;
        float f2 = rectF.top;
        fArr[1] = f2;
        float f3 = rectF.right;
        fArr[2] = f3;
        fArr[3] = f2;
        fArr[4] = f3;
        float f4 = rectF.bottom;
        fArr[5] = f4;
        fArr[6] = f;
        fArr[7] = f4;
        return fArr;
    }

    public static RectF rectFromPoints(float[] fArr) {
        // Starts inverted (left and top +∞, right and bottom -∞) so the first point sets all four
        // edges. Each coordinate is rounded to one decimal before it is compared.
        RectF rectF = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        // Reads x,y pairs; with an odd length the last x is ignored. Example: {1.04, 2.06, 3.0,
        // 0.5} rounds to (1.0, 2.1) and (3.0, 0.5) and gives the rect (1.0, 0.5, 3.0, 2.1).
        for (int i = 1; i < fArr.length; i += 2) {
            float round3 = Math.round(fArr[i - 1] * 10.0f) / 10.0f;
            float round4 = Math.round(fArr[i] * 10.0f) / 10.0f;
            float left = rectF.left;
            if (round3 < left) {
                left = round3;
            }
            rectF.left = left;
            float top = rectF.top;
            if (round4 < top) {
                top = round4;
            }
            rectF.top = top;
            float right = rectF.right;
            // The negated comparison keeps the current maximum when the new value is NaN, and the
            // min tests above also skip NaN, so NaN coordinates never widen the box.
            if (!(round3 > right)) {
                round3 = right;
            }
            rectF.right = round3;
            float bottom = rectF.bottom;
            if (!(round4 > bottom)) {
                round4 = bottom;
            }
            rectF.bottom = round4;
        }
        // Only changes an empty input, where the infinite starting edges get swapped, giving (-∞,
        // -∞, +∞, +∞).
        rectF.sort();
        return rectF;
    }

    public static float[] getCenterPoint(RectF rectF) {
        return new float[]{rectF.centerX(), rectF.centerY()};
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int i, int i2) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Separate x and y factors stretch to exactly i by i2, without keeping the aspect ratio;
        // for example, 200x100 to 100x100 uses 0.5 and 1.
        matrix.postScale((float) i / width, (float) i2 / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /** 按四个角各自的直径裁出圆角图片 */
    public static Bitmap roundCorners(Bitmap bitmap, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // The output starts fully transparent, and every shape is filled with a clamped shader of
        // the source, so each pixel drawn shows the source pixel at the same position.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Shader.TileMode mode;
        paint.setShader(new BitmapShader(bitmap, mode = Shader.TileMode.CLAMP, mode));
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // Each corner is a quarter pie inside a square whose side is that corner's value, so the
        // value acts as a diameter; 20 gives a radius of 10.
        canvas.drawArc(new RectF(0.0F, 0.0F, topLeft, topLeft), 180.0F, 90.0F, true, paint);
        canvas.drawArc(new RectF(width - topRight, 0.0F, width, topRight), 270.0F, 90.0F, true, paint);
        canvas.drawArc(new RectF(width - bottomRight, height - bottomRight, width, height), 0.0F, 90.0F, true, paint);
        canvas.drawArc(new RectF(0.0F, height - bottomLeft, bottomLeft, height), 90.0F, 90.0F, true, paint);
        // The polygon steps inward by each radius at the corners, leaving a square notch that the
        // matching pie fills. Area in a corner outside the arc is never painted and stays
        // transparent.
        float halfTopLeft = topLeft / 2.0F;
        float halfTopRight = topRight / 2.0F;
        float halfBottomRight = bottomRight / 2.0F;
        float halfBottomLeft = bottomLeft / 2.0F;
        Path path = new Path();
        path.moveTo(0.0F, halfTopLeft);
        path.moveTo(halfTopLeft, halfTopLeft);
        path.moveTo(halfTopLeft, 0.0F);
        // Example: 100x100 with all values 20. The pies sit in 20x20 corner squares, and the
        // polygon covers everything except the 10x10 squares at the outer corners.
        float topRightX = width - halfTopRight;
        path.lineTo(topRightX, 0.0F);
        path.lineTo(topRightX, halfTopRight);
        path.lineTo(width, halfTopRight);
        float bottomRightY = height - halfBottomRight;
        path.lineTo(width, bottomRightY);
        float bottomRightX = width - halfBottomRight;
        path.lineTo(bottomRightX, bottomRightY);
        path.lineTo(bottomRightX, height);
        path.lineTo(halfBottomLeft, height);
        float bottomLeftY = height - halfBottomLeft;
        path.lineTo(halfBottomLeft, bottomLeftY);
        path.lineTo(0.0F, bottomLeftY);
        path.lineTo(0.0F, halfTopLeft);
        path.close();
        canvas.drawPath(path, paint);
        return output;
    }

    public static void shareFileWithChooser(Context context, File file, String str) {
        // A null context is ignored silently; a missing file shows a toast.
        if (context == null) {
            return;
        }
        if (!file.exists()) {
            CommonUtils.showBetterToastMessage("文件不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        // From API 24 the authority is this app's package name plus ".fileprovider", and read
        // permission is granted on the content Uri.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType(MediaUtils.getMimeExtension(context, file));
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            intent.setType(MediaUtils.getMimeExtension(context, file));
        }
        try {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Any exception while starting the chooser shows a failure toast rather than
            // propagating.
            context.startActivity(Intent.createChooser(intent, str));
        } catch (Exception e) {
            CommonUtils.showBetterToastMessage("分享失败");
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int i) {
        Matrix matrix = new Matrix();
        // The angle is in degrees, and createBitmap's filter flag smooths angles other than
        // multiples of 90.
        matrix.postRotate(i);
        Bitmap bitmap2 = null;
        try {
            bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        if (bitmap2 == null) {
            bitmap2 = bitmap;
        }
        // When a new bitmap was made, the source is recycled and must not be used by the caller
        // afterwards; if createBitmap returned the same instance, it stays usable.
        if (bitmap != bitmap2) {
            bitmap.recycle();
        }
        return bitmap2;
    }

    /** 获取媒体类型 */
    public static String getMediaType(File file) {
        String absolutePath = file.getAbsolutePath();
        String extension = "";
        // The extension is whatever follows the last dot of the whole path; with no dot it is
        // empty. Without a MimeTypeMap entry the result is null.
        if (absolutePath != null && absolutePath.lastIndexOf(".") >= 0) {
            extension = absolutePath.substring(absolutePath.lastIndexOf(".") + 1);
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.replace(".", ""));
    }

    public static String getMimeExtension(Context context, File file) {
        Uri uri = Uri.fromFile(file);
        ContentResolver contentResolver = context.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
        return TextUtils.isEmpty(extension) ? "*/*" : extension;
    }

    public static final java.lang.String getPinyinInitial(java.lang.String str) {
        if (TextUtils.isEmpty(str)) return "";
        // Only the first character is used.
        String substring = str.substring(0, 1);
        StringBuffer stringBuffer = new StringBuffer();
        char[] charArray = substring.toCharArray();
        HanyuPinyinOutputFormat hanyuPinyinOutputFormat = new HanyuPinyinOutputFormat();
        hanyuPinyinOutputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        hanyuPinyinOutputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (char c : charArray) {
            if (c > '\u0080') {
                try {
                    String[] hanyuPinyinStringArray = PinyinHelper.toHanyuPinyinStringArray(c, hanyuPinyinOutputFormat);
                    if (hanyuPinyinStringArray != null) {
                        stringBuffer.append(hanyuPinyinStringArray[0].charAt(0));
                    }
                } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                    badHanyuPinyinOutputFormatCombination.printStackTrace();
                }
            } else {
                stringBuffer.append(c);
            }
        }
        // \W removes everything except ASCII letters, digits and underscore, so "#abc" gives ""
        // and "Apple" gives "A".
        return stringBuffer.toString().replaceAll("\\W", "").trim();
    }

    public static int getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Return codes: 1 for no, unavailable or disconnected network, other transport types, or
        // any exception; 2 for Wi-Fi; 3 for mobile.
        int type = 1;
        try {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isAvailable()) return type;
            if (!networkInfo.isConnected()) return type;

            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) return 2;

            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) return 3;
        } catch (Exception e) {

        }
        return type;
    }

    /** 切换语言后返回对应的Context */
    public static Context applyLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // From API 24 a new Context carries the locale, and callers must use the returned one.
        // Older versions update the existing resources in place and return the same context.
        if (Build.VERSION.SDK_INT >= 24) {
            configuration.setLocale(locale);
            return context.createConfigurationContext(configuration);
        }
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    /** 获取异常堆栈文本，网络不可达时返回空串 */
    public static String getStackTraceString(Throwable e) {
        // Any UnknownHostException anywhere in the cause chain suppresses the trace, so offline
        // failures produce an empty string.
        for (Throwable cause = e; cause != null; cause = cause.getCause()) {
            if (cause instanceof UnknownHostException) {
                return "";
            }
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // Printing through a PrintWriter into a StringWriter captures the full trace, including
        // causes, as text.
        e.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

    public static Gson createGson() {
        // The anonymous TypeToken captures the generic type TreeMap<String, Object>;
        // registerTypeAdapter applies SharePopup to that exact type only, not to subclasses.
        return new GsonBuilder()
                .registerTypeAdapter(new TypeToken<TreeMap<String, Object>>() {}.getType(), new SharePopup())
                .disableHtmlEscaping()
                .create();
    }

    public static int dpToPxInt(
            Context context,
            float dp
    ) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest for non-negative values. Example: density
        // 2.75 and 10 dp gives 27.5 + 0.5 = 28. Negative dp truncates toward zero.
        return (int) (dp * scale + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The same conversion as dpToPxInt.
        return (int) (dp * scale + 0.5f);
    }

    public static float dpToPxFloat(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Unrounded, for callers that need fractional pixels.
        return density * dp;
    }

    /** 获取识别类型的标题 */
    @NotNull
    public static final String getOcrTypeTitle(@NotNull RCOcrType ocrType) {
        String string;
        // Eight document-type variants share one string resource, CameraScan has its own, and
        // every other type uses its getDes text.
        if (ocrType != RCOcrType.PapersIdForeground && ocrType != RCOcrType.PapersIdBackground
                && ocrType != RCOcrType.PagersBankCard && ocrType != RCOcrType.PagersBusiness
                && ocrType != RCOcrType.PagersDriver && ocrType != RCOcrType.PagersDriving
                && ocrType != RCOcrType.PagersPassport && ocrType != RCOcrType.PagersTicketAdd) {
            if (ocrType == RCOcrType.CameraScan) {
                string = CommonUtils.application.getString(R.string.wjsm);
            } else {
                string = ocrType.getDes();
            }
        } else {
            string = CommonUtils.application.getString(R.string.zjgl);
        }
        return string;
    }

    /** 绑定生命周期，直到对应事件发生 */
    public static <T, R> BindTransformer<T> bindToLifecycle(Observable<R> lifecycle,
            Function<R, R> correspondingEvents) {
        Objects.requireNonNull(lifecycle, "lifecycle == null");
        new AtomicReference<>();
        // Publish plus refCount shares one upstream subscription between the two branches below,
        // so the lifecycle source is subscribed only once while either branch is active.
        Observable sharedLifecycle = new ObservableRefCount<>(new ObservablePublishAlt(lifecycle));
        // The first event is mapped through correspondingEvents, and combineLatest pairs that
        // mapped value with every later event for the combiner to judge.
        Observable firstEvent = sharedLifecycle.take(1L).map(correspondingEvents);
        ObservableSkip laterEvents = new ObservableSkip<>(sharedLifecycle, 1L);
        EventMatchCombiner combiner = new EventMatchCombiner();
        Function<Object[], Boolean> arrayCombiner = Functions.toFunction(combiner);
        int bufferSize = Observable.bufferSize();
        ObservableSource[] sources = {firstEvent, laterEvents};
        // Throws IllegalArgumentException for a non-positive buffer size; the combiner's queue
        // then gets twice the default size.
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // The null iterable means the sources array is used, and delayError false ends the stream
        // on the first error.
        ObservableCombineLatest latest = new ObservableCombineLatest<>(sources, null, arrayCombiner, bufferSize << 1, false);
        Function resumeFunction = LifecycleFunctions.RESUME_ON_ERROR;
        // Errors are replaced through RESUME_ON_ERROR before the filter, so they pass through
        // SHOULD_COMPLETE like any other value.
        ObservableOnErrorReturn errorReturn = new ObservableOnErrorReturn<>(latest, resumeFunction);
        Predicate shouldComplete = LifecycleFunctions.SHOULD_COMPLETE;
        ObservableFilter filtered = new ObservableFilter<>(errorReturn, shouldComplete);
        return new BindTransformer(filtered);
    }

    /** 绑定生命周期，直到指定事件发生 */
    public static <T, R> BindTransformer<T> bindUntilEvent(Observable<R> lifecycle, R event) {
        // Both arguments must be non-null; the filter passes only lifecycle events that match the
        // given one under EventEqualsCondition.
        Objects.requireNonNull(lifecycle, "lifecycle == null");
        Objects.requireNonNull(event, "event == null");
        EventEqualsCondition condition = new EventEqualsCondition(event);
        ObservableFilter filtered = new ObservableFilter<>(lifecycle, condition);
        return new BindTransformer(filtered);
    }

    /** 把数据源中的各列读成int数组 */
    public static IntColumns toIntColumns(IntColumnSource source) {
        // The primary column is always read; secondary and tertiary stay null when the source
        // reports it lacks them. Every column has source.size() entries.
        int[] primary = new int[source.size()];
        int index = 0;
        for (int i = 0; i < source.size(); i++) {
            primary[i] = source.primaryAt(i);
        }
        boolean hasSecondary = source.hasSecondary();
        int[] tertiary = null;
        int[] secondary;
        if (hasSecondary) {
            secondary = new int[source.size()];
            for (int i = 0; i < source.size(); i++) {
                secondary[i] = source.secondaryAt(i);
            }
        } else {
            secondary = null;
        }
        if (source.hasTertiary()) {
            tertiary = new int[source.size()];
            for (; index < source.size(); index++) {
                tertiary[index] = source.tertiaryAt(index);
            }
        }
        return new IntColumns(primary, secondary, tertiary);
    }

    /** 解析矢量路径数据 */
    public static PathNode[] parsePathNodes(String pathData) {
        // Null returns null, not an empty array. The first character is taken to be a command,
        // since the scan for the next one starts at index 1.
        if (pathData == null) {
            return null;
        }
        ArrayList<PathNode> list = new ArrayList<>();
        int start = 0;
        int end = 1;
        int count = 0;
        while (end < pathData.length()) {
            // 找到下一个命令字母，科学计数法中的 e/E 除外
            for (; end < pathData.length(); end++) {
                char c = pathData.charAt(end);
                // The product is at most zero only when c lies between the two bounds inclusive,
                // so this tests for an ASCII letter. e and E are excluded because they mark an
                // exponent in a number, not a command.
                if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e'
                        && c != 'E') {
                    break;
                }
            }
            // Example: "M1,2L3e-2,4Z" splits into "M1,2" and "L3e-2,4"; the closing Z is a single
            // letter at the end and is added after the loop.
            String segment = pathData.substring(start, end).trim();
            if (segment.length() > 0) {
                float[] params;
                // Close commands take no numbers.
                if (segment.charAt(0) == 'z' || segment.charAt(0) == 'Z') {
                    params = new float[0];
                } else {
                    try {
                        // A segment can hold no more numbers than characters, so its length is
                        // enough for the buffer.
                        float[] buffer = new float[segment.length()];
                        int length = segment.length();
                        // Parsing starts after the command letter. Commas and spaces end a number
                        // without being kept.
                        int position = 1;
                        boolean endOfNumber = false;
                        while (position < length) {
                            boolean nextStartsHere = false;
                            boolean seenDot = false;
                            boolean afterExponent = false;
                            int current;
                            for (current = position; current < segment.length(); current++) {
                                char c = segment.charAt(current);
                                if (c != ' ') {
                                    if (c == 'E' || c == 'e') {
                                        afterExponent = true;
                                    } else {
                                        switch (c) {
                                            case ',':
                                                endOfNumber = true;
                                                break;
                                            case '-':
                                                // A minus that is not the first character and does
                                                // not follow e or E starts the next number, so
                                                // "10-5" gives 10 and -5, while "3e-2" stays one
                                                // number, 0.03.
                                                if (current != position && !afterExponent) {
                                                    nextStartsHere = true;
                                                    endOfNumber = true;
                                                }
                                                break;
                                            case '.':
                                                if (!seenDot) {
                                                    seenDot = true;
                                                    break;
                                                }
                                                // A second dot starts a new number, so ".5.5" gives
                                                // 0.5 and 0.5.
                                                nextStartsHere = true;
                                                endOfNumber = true;
                                                break;
                                            default:
                                                break;
                                        }
                                        afterExponent = false;
                                    }
                                } else {
                                    endOfNumber = true;
                                    afterExponent = false;
                                }
                                if (endOfNumber) {
                                    break;
                                }
                            }
                            if (position < current) {
                                buffer[count] = Float.parseFloat(segment.substring(position, current));
                                count++;
                            }
                            // Separators are skipped, but a character that begins the next number
                            // (a minus or dot) is not, so the next pass starts on it.
                            if (!nextStartsHere) {
                                current++;
                            }
                            position = current;
                            endOfNumber = false;
                        }
                        int copyLength = Math.min(count, segment.length());
                        params = new float[count];
                        System.arraycopy(buffer, 0, params, 0, copyLength);
                    } catch (NumberFormatException e) {
                        throw new RuntimeException("error in parsing \"" + segment
                                + "\"", e);
                    }
                }
                list.add(new PathNode(segment.charAt(0), params));
            }
            // count is shared between segments and must be reset here, or the next segment would
            // write past its own values.
            count = 0;
            // The next segment begins at the command letter just found, and the scan resumes one
            // character after it.
            start = end++;
        }
        // Catches a command letter that is the last character of the string, which the loop exits
        // before handling; a trailing segment with numbers was already added inside the loop.
        if (end - start == 1 && start < pathData.length()) {
            list.add(new PathNode(pathData.charAt(start), new float[0]));
        }
        return list.toArray(new PathNode[list.size()]);
    }

    /** 三次方缓入缓出 */
    public static float cubicEaseInOut(float time, float start, float change, float duration) {
        // progress runs 0 to 2 over the duration. The first half is a rising cubic and the second
        // a mirrored one, meeting at start + change/2. A duration of 0 makes progress infinite or
        // NaN.
        float progress = time / (duration / 2.0F);
        float halfChange = change / 2.0F;
        float value;
        if (progress < 1.0F) {
            value = halfChange * progress * progress * progress + start;
        } else {
            // Example: start 0, change 100, duration 1. Time 0.25 gives progress 0.5 and 50 ×
            // 0.125 = 6.25. Time 0.75 gives progress 1.5, shifted -0.5, and (-0.125 + 2) × 50 =
            // 93.75. Time 1 gives exactly 100.
            float shifted = progress - 2.0F;
            value = (shifted * shifted * shifted + 2.0F) * halfChange + start;
        }
        return value;
    }
}
