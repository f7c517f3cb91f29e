/*
 * Unpacks every AAR in the test AAR directory into target/aar. Each AAR's classes.jar and libs
 * jars go to target/classes when an AAR of the same file name is also in the main directory, and
 * to target/test-classes otherwise. Library res folders are patched by fixResources and compiled
 * in one aapt run with the app's resources and all assets. The final ids in aapt's symbol table
 * are then matched against each library's own R.txt to write one R.java per manifest package. The
 * Robolectric config is written last.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (generate-sources): unpacks the AARs that Maven copied, puts their classes on the class path,
 * compiles the app's and the libraries' resources with aapt, writes R for every package and Robolectric's config.
 * Usage: java build/Aars.java AAR_DIR TEST_AAR_DIR TARGET_DIR
 */
public class Aars {
    public static void main(String[] args) throws Exception {
        // The target is made absolute because its path is written into the test config. The
        // src/main paths stay relative, so the step has to run from the project root.
        Path aars = Paths.get(args[0]), testAars = Paths.get(args[1]), target = Paths.get(args[2]).toAbsolutePath();
        Path unpacked = target.resolve("aar"), gen = target.resolve("generated-sources/r");
        // aapt gives the first -S directory priority, so the app's src/main/res, listed before any
        // library, wins over library resources with the same name. --auto-add-overlay lets later
        // directories add new resources, and -m with -J writes R.java under package folders.
        List<String> aapt = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", "src/main/AndroidManifest.xml",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen.toString(),
                "--output-text-symbols", target.resolve("aapt").toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", "src/main/res"));
        // Asset options are kept apart so they land after every -S option, with the app's assets
        // first.
        List<String> assets = new ArrayList<>(Arrays.asList("-A", "src/main/assets"));
        Map<String, Path> symbols = new TreeMap<>();
        List<Path> all = list(testAars);
        Set<String> mainNames = new HashSet<>();
        for (Path p : list(aars)) mainNames.add(p.getFileName().toString());
        for (Path aar : all) {
            String name = aar.getFileName().toString().replace(".aar", "");
            Path dir = unpacked.resolve(name);
            unzip(Files.newInputStream(aar), dir, null);
            Path classes = target.resolve(mainNames.contains(name + ".aar") ? "classes" : "test-classes");
            // Entries under META-INF/ are not extracted. A class found in several jars ends up as
            // the one extracted last.
            for (Path jar : list(dir.resolve("libs"))) unzip(Files.newInputStream(jar), classes, "META-INF/");
            if (Files.exists(dir.resolve("classes.jar"))) unzip(Files.newInputStream(dir.resolve("classes.jar")), classes, "META-INF/");
            if (Files.isDirectory(dir.resolve("res"))) {
                fixResources(dir.resolve("res"));
                aapt.add("-S");
                aapt.add(dir.resolve("res").toString());
            }
            if (Files.isDirectory(dir.resolve("assets"))) {
                assets.add("-A");
                assets.add(dir.resolve("assets").toString());
            }
            Path manifest = dir.resolve("AndroidManifest.xml"), rtxt = dir.resolve("R.txt");
            // A library gets an R only when its R.txt is non-empty and its manifest has a
            // package="..." attribute; the first one found is used.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0 && Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
                if (m.find()) symbols.put(m.group(1), rtxt);
            }
        }
        aapt.addAll(assets);
        Files.createDirectories(gen);
        Files.createDirectories(target.resolve("aapt"));
        // inheritIO sends aapt's output to the build log, and a nonzero exit stops the step before
        // any R is written.
        Process process = new ProcessBuilder(aapt).inheritIO().start();
        if (process.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // the values of the final resource table, by "type name"
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("aapt/R.txt"))) {
            // Lines read "type class name value". For example, "int string app_name 0x7f0e0001"
            // gives the key "string app_name" and the value "0x7f0e0001". The limit of 4 keeps a
            // styleable array such as "{ 0x7f010001, 0x7f010002 }" in one field.
            String[] f = line.split(" ", 4);
            values.put(f[1] + " " + f[2], f[3]);
        }
        // No R.java is built from library symbols for this package, which the test config below
        // names as the custom package.
        symbols.remove("com.caipu.meish");
        for (Map.Entry<String, Path> e : symbols.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(e.getValue())) {
                String[] f = line.split(" ", 4);
                String value = values.get(f[1] + " " + f[2]);
                // A library symbol missing from the final table is dropped, so each R holds only
                // ids that aapt assigned.
                if (f.length < 4 || value == null) continue;
                types.computeIfAbsent(f[1], k -> new StringBuilder()).append("    public static final ").append(f[0])
                        .append(' ').append(f[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.write(out, java.append("}\n").toString().getBytes(StandardCharsets.UTF_8));
        }

        // The file sits under test-classes so that Robolectric finds it on the test class path.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, ("android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_custom_package=com.caipu.meish\n").getBytes(StandardCharsets.UTF_8));
    }

    /** Rewrites the few library resources that aapt v1 rejects. */
    static void fixResources(Path res) throws IOException {
        Pattern styleable = Pattern.compile("<declare-styleable.*?</declare-styleable>", Pattern.DOTALL);
        // Matches one attr element, self-closing or with a body up to the first </attr>; group 1
        // is its name.
        Pattern attr = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
        for (Path dir : list(res)) {
            boolean layout = dir.getFileName().toString().startsWith("layout");
            if (!layout && !dir.getFileName().toString().startsWith("values")) continue;
            for (Path file : list(dir)) {
                String text = read(file), fixed;
                if (layout) {
                    // A reference to an id that nothing declares is accepted when written as @+id,
                    // which declares it.
                    fixed = text.replace("\"@id/", "\"@+id/");
                } else {
                    fixed = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    Matcher block = styleable.matcher(fixed);
                    StringBuffer sb = new StringBuffer();
                    while (block.find()) {
                        Set<String> seen = new HashSet<>();
                        Matcher a = attr.matcher(block.group());
                        StringBuffer inner = new StringBuffer();
                        while (a.find()) {
                            String name = a.group(1);
                            // Within one block, a repeated name is removed and an android: attr is
                            // cut to a bare reference; other attrs stay. For example, a second
                            // <attr name="color" format="color"/> in the same block becomes empty.
                            String replacement = !seen.add(name) ? "" : name.startsWith("android:") ? "<attr name=\"" + name + "\"/>" : a.group();
                            a.appendReplacement(inner, Matcher.quoteReplacement(replacement));
                        }
                        a.appendTail(inner);
                        block.appendReplacement(sb, Matcher.quoteReplacement(inner.toString()));
                    }
                    block.appendTail(sb);
                    fixed = sb.toString();
                }
                if (!fixed.equals(text)) Files.write(file, fixed.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * A missing folder gives an empty list. Sorting fixes the order of AARs and jars, which sets
     * the aapt -S order and decides which extracted class wins.
     */
    static List<Path> list(Path dir) throws IOException {
        List<Path> paths = new ArrayList<>();
        if (Files.isDirectory(dir)) try (DirectoryStream<Path> s = Files.newDirectoryStream(dir)) {
            for (Path p : s) paths.add(p);
        }
        Collections.sort(paths);
        return paths;
    }

    static String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    static void unzip(InputStream in, Path dir, String skip) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || (skip != null && e.getName().startsWith(skip))) continue;
                Path out = dir.resolve(e.getName());
                Files.createDirectories(out.getParent());
                // Copies only the current entry and replaces any file already at that path.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
