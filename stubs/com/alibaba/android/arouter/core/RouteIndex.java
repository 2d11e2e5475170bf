/*
 * Unlike ARouter, whose annotation processor generates root and group classes that its init loads,
 * this stub finds routes itself by scanning compiled class files with ASM on first use. It only
 * finds them when this class's own .class file is a plain file or a jar entry, and otherwise the
 * table stays empty. A scan that throws part way keeps whatever routes it had read and only logs
 * an error.
 */
package com.alibaba.android.arouter.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.template.IProvider;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Part of the router stand-in (see ARouter): the route table read from the {@code @Route}
 * declarations of the compiled classes. {@code @Route} is kept in the class files only
 * (RetentionPolicy.CLASS), so the table is built by reading the class files next to this one with
 * ASM, once, on first use: path -> destination class, extras, priority and name.
 */
public final class RouteIndex {
    private static final String TAG = "ARouter";
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final byte[] ROUTE_BYTES = ROUTE.getBytes(StandardCharsets.US_ASCII);
    /** library packages that declare no routes; skipped to keep the scan short */
    private static final String[] SKIP = {"android/", "androidx/", "kotlin/", "kotlinx/", "META-INF/"};

    private static Map<String, Route> routes;
    private static final Map<Class<?>, IProvider> providers = new HashMap<>();

    private static final class Route {
        String className;
        String path;
        String group = "";
        String name = "";
        int extras;
        int priority = -1;
    }

    private RouteIndex() {}

    /** Fills in the postcard's destination and type from the table; false when the path has no route. */
    public static boolean complete(Postcard postcard) {
        if (postcard.isCompleted()) return true;
        Route route = routes().get(postcard.getPath());
        if (route == null) return false;
        Class<?> destination = load(route.className);
        postcard.setDestination(destination);
        postcard.setType(typeOf(destination));
        postcard.setExtra(route.extras);
        postcard.setPriority(route.priority);
        postcard.setName(route.name);
        postcard.markCompleted();
        return true;
    }

    /** The one instance of a provider route class, initialised on first use. */
    public static synchronized IProvider provider(Class<?> destination, Context context) {
        IProvider provider = providers.get(destination);
        if (provider == null) {
            try {
                provider = (IProvider) destination.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Init provider failed! " + destination.getName(), e);
            }
            provider.init(context);
            providers.put(destination, provider);
        }
        return provider;
    }

    /** The provider route that implements {@code service}, or null when none does. */
    public static <T> T service(Class<? extends T> service, Context context) {
        // ARouter looks a service up by the interface name it registered. This stub instead walks
        // every route in HashMap order and returns the first class that implements service, so
        // which of two implementations comes back is not fixed. Loading each route class on the
        // way throws IllegalStateException if any of them is missing.
        for (Route route : routes().values()) {
            Class<?> destination = load(route.className);
            if (service.isAssignableFrom(destination)) return service.cast(provider(destination, context));
        }
        return null;
    }

    static RouteType typeOf(Class<?> destination) {
        if (Activity.class.isAssignableFrom(destination)) return RouteType.ACTIVITY;
        if (androidx.fragment.app.Fragment.class.isAssignableFrom(destination)
                || android.app.Fragment.class.isAssignableFrom(destination)) return RouteType.FRAGMENT;
        if (IProvider.class.isAssignableFrom(destination)) return RouteType.PROVIDER;
        return RouteType.UNKNOWN;
    }

    private static Class<?> load(String className) {
        try {
            return Class.forName(className, false, RouteIndex.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Route class missing: " + className, e);
        }
    }

    private static synchronized Map<String, Route> routes() {
        if (routes == null) {
            Map<String, Route> found = new HashMap<>();
            URL self = RouteIndex.class.getResource("RouteIndex.class");
            try {
                if (self != null && "file".equals(self.getProtocol())) {
                    File root = new File(self.toURI());
                    for (int i = RouteIndex.class.getName().split("\\.").length; i > 0; i--) root = root.getParentFile();
                    scanDir(root, root.getPath().length() + 1, found);
                } else if (self != null && "jar".equals(self.getProtocol())) {
                    try (JarFile jar = ((JarURLConnection) self.openConnection()).getJarFile()) {
                        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                            JarEntry entry = e.nextElement();
                            if (wanted(entry.getName())) {
                                try (InputStream in = jar.getInputStream(entry)) { read(in.readAllBytes(), found); }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Route scan failed", e);
            }
            Log.i(TAG, "Route index: " + found.size() + " routes");
            routes = found;
        }
        return routes;
    }

    private static boolean wanted(String name) {
        if (!name.endsWith(".class")) return false;
        for (String prefix : SKIP) if (name.startsWith(prefix)) return false;
        return true;
    }

    private static void scanDir(File dir, int rootLength, Map<String, Route> found) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) return;
        java.util.Arrays.sort(files);
        for (File file : files) {
            String name = file.getPath().substring(rootLength).replace(File.separatorChar, '/');
            if (file.isDirectory()) {
                if (wanted(name + "/x.class")) scanDir(file, rootLength, found);
            } else if (wanted(name)) {
                read(Files.readAllBytes(file.toPath()), found);
            }
        }
    }

    private static void read(byte[] bytes, Map<String, Route> found) {
        if (!contains(bytes, ROUTE_BYTES)) return;
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
            String className;

            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                className = name.replace('/', '.');
            }

            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (!ROUTE.equals(descriptor)) return null;
                Route route = new Route();
                route.className = className;
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String name, Object value) {
                        switch (name) {
                            case "path": route.path = (String) value; break;
                            case "group": route.group = (String) value; break;
                            case "name": route.name = (String) value; break;
                            case "extras": route.extras = (Integer) value; break;
                            case "priority": route.priority = (Integer) value; break;
                            default: break;
                        }
                    }

                    @Override
                    public void visitEnd() {
                        // the first declaration (by class name) keeps the path, like ARouter's per-group set
                        Route old = found.putIfAbsent(route.path, route);
                        if (old != null) Log.w(TAG, "Route " + route.path + " declared by " + old.className + ", not " + className);
                    }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }

    private static boolean contains(byte[] bytes, byte[] needle) {
        outer:
        for (int i = 0, end = bytes.length - needle.length; i <= end; i++) {
            for (int j = 0; j < needle.length; j++) if (bytes[i + j] != needle[j]) continue outer;
            return true;
        }
        return false;
    }
}
