// The build's helper, run by Maven in generate-sources (java Prepare.java <basedir> <framework-res.apk>):
// 1. unpacks the classes of every AAR into target/classes (test-only AARs into target/test-classes);
// 2. filters the AARs' resources down to what Debian's aapt (v1, API 29 framework) reads;
// 3. links src/main/res and those resources with aapt into target/resources.ap_ and the R classes, as a
//    debug build (--debug-mode makes the application debuggable, as a debug variant is),
//    then puts android:lStar (API 31) back into the generated ColorStateListItem styleables.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Prepare {
  /**
   * base and target are set at the start of main and read by every other method, so main must run
   * first; known holds "type/name" pairs of framework resources and stays empty until loadKnown
   * fills it.
   */
  static Path base, target;
  static Set<String> known = new HashSet<>();

  public static void main(String[] args) throws Exception {
    base = Paths.get(args[0]);
    target = base.resolve("target");
    String frameworkRes = args[1];
    Path marker = target.resolve("aar-res/.done");
    // The sorted main and test AAR lists are joined into one string with the target path removed,
    // so the marker compares only which AARs are present. Adding, removing or renaming one makes
    // the strings differ, which wipes aar-res and forces a fresh extraction.
    String aarList = (list(target.resolve("aars/main")) + "" + list(target.resolve("aars/test"))).replace(target.toString(), "");
    if (Files.exists(marker) && !Files.readString(marker).equals(aarList)) {
      Files.delete(marker);
      deleteTree(target.resolve("aar-res"));
    }
    List<String> packages = new ArrayList<>();
    List<Path> resDirs = new ArrayList<>();
    // Runs before any unpack, because filter consults known while resource XML is written.
    loadKnown(frameworkRes);
    Set<String> mainAars = new HashSet<>();
    for (Path aar : list(target.resolve("aars/main"))) {
      mainAars.add(aar.getFileName().toString());
      // Classes and resources are extracted only when no matching marker exists. Packages and
      // resource dirs are still collected on cached runs, because unpack records them whether or
      // not it extracts.
      unpack(aar, target.resolve("classes"), packages, resDirs, !Files.exists(marker));
    }
    for (Path aar : list(target.resolve("aars/test"))) {
      // An AAR listed under both main and test is unpacked once, into classes, so its classes do
      // not appear a second time in test-classes.
      if (!mainAars.contains(aar.getFileName().toString())) {
        unpack(aar, target.resolve("test-classes"), new ArrayList<>(), new ArrayList<>(), !Files.exists(marker));
      }
    }
    // The marker is written only after every AAR is unpacked, so a run that stops midway extracts
    // everything again next time.
    Files.createDirectories(marker.getParent());
    Files.writeString(marker, aarList);
    link(frameworkRes, packages, resDirs);
  }

  static List<Path> list(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) {
      // Sorting gives a stable order, which keeps the marker string the same between runs with the
      // same AARs.
      return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      // Reverse order visits children before their parents, so each directory is already empty
      // when it is deleted.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }

  static void loadKnown(String frameworkRes) throws Exception {
    Path cache = target.resolve("framework-known.txt");
    // The dump runs only when no cache file exists. Delete target/framework-known.txt to rebuild
    // it against a different framework APK.
    if (!Files.exists(cache)) {
      Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes).redirectErrorStream(true).start();
      // A line with "android:attr/textColor" yields "attr/textColor", the form isKnown builds from
      // type and name.
      Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+)");
      List<String> names = new ArrayList<>();
      try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
        for (String l; (l = r.readLine()) != null; ) {
          Matcher m = spec.matcher(l);
          if (m.find()) names.add(m.group(1));
        }
      }
      p.waitFor();
      Files.createDirectories(target);
      Files.write(cache, names);
    }
    known.addAll(Files.readAllLines(cache));
  }

  static void unpack(Path aar, Path classesDir, List<String> packages, List<Path> resDirs, boolean extractClasses)
      throws IOException {
    String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
    Path resOut = target.resolve("aar-res/" + name + "/res");
    boolean hasRes = false;
    String pkg = null;
    try (ZipFile zip = new ZipFile(aar.toFile())) {
      for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
        ZipEntry e = en.nextElement();
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (extractClasses && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
          try (InputStream in = zip.getInputStream(e)) {
            unzip(in, classesDir);
          }
        } else if (n.equals("AndroidManifest.xml")) {
          String manifest = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
          Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
          if (m.find()) pkg = m.group(1);
        } else if (n.startsWith("res/")) {
          hasRes = true;
          if (extractClasses) {
            // Stripping "res/" keeps the folder layout, so res/values-v31/values.xml lands in
            // values-v31/values.xml under this AAR's res directory.
            Path dest = resOut.resolve(n.substring(4));
            Files.createDirectories(dest.getParent());
            byte[] data = zip.getInputStream(e).readAllBytes();
            if (n.endsWith(".xml")) {
              String folder = dest.getParent().getFileName().toString();
              String filtered = filter(new String(data, StandardCharsets.UTF_8), folder);
              // A null from filter means the file is not written at all.
              if (filtered == null) continue;
              data = filtered.getBytes(StandardCharsets.UTF_8);
            }
            Files.write(dest, data);
          }
        }
      }
    }
    // An AAR joins the link step only if it has at least one res/ entry and its manifest has a
    // package attribute.
    if (hasRes && pkg != null) {
      packages.add(pkg);
      resDirs.add(resOut);
    }
  }

  static void unzip(InputStream in, Path dir) throws IOException {
    ZipInputStream zin = new ZipInputStream(in);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      // META-INF/*.kotlin_module stays: Kotlin needs it to find the libraries' top-level functions.
      if (e.isDirectory() || (e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module"))) continue;
      Path dest = dir.resolve(e.getName());
      Files.createDirectories(dest.getParent());
      // REPLACE_EXISTING lets a later jar overwrite a class with the same path from an earlier
      // one.
      Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static boolean isKnown(String type, String name) {
    return known.contains(type + "/" + name);
  }

  static int apiOf(String folder) {
    // "values-v31" gives 31, "drawable-night-v29" gives 29, and a folder without a version
    // qualifier gives 0.
    Matcher m = Pattern.compile("-v(\\d+)").matcher(folder);
    return m.find() ? Integer.parseInt(m.group(1)) : 0;
  }

  /** Rewrites one resource XML for aapt v1; null drops the file. */
  static String filter(String xml, String folder) {
    // aapt v1 gets the self-closing id element rewritten as an item of type id, e.g. <id
    // name="x"/> becomes <item type="id" name="x"/>.
    xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    // attributes unknown to the API 29 framework
    xml = replace(xml, Pattern.compile("\\s+android:([A-Za-z_]+)=\"[^\"]*\""),
        m -> isKnown("attr", m.group(1)) ? m.group() : "");
    xml = replace(xml, Pattern.compile("<attr name=\"android:([A-Za-z_]+)\"[^>]*/>"),
        m -> isKnown("attr", m.group(1)) ? m.group() : "");
    xml = replace(xml, Pattern.compile("<item name=\"android:([A-Za-z_]+)\"[^>]*>[^<]*</item>"),
        m -> isKnown("attr", m.group(1)) ? m.group() : "");
    // values pointing at framework resources that API 29 lacks
    boolean newer = apiOf(folder) >= 30;
    Pattern ref = Pattern.compile("(<(color|dimen|item|drawable)\\b[^>]*>)\\s*[@?]android:(?:(attr|color|dimen|drawable|style)/)?([A-Za-z0-9_.]+)\\s*(</\\2>)");
    xml = replace(xml, ref, m -> {
      // A reference with no type, such as ?android:colorAccent, is looked up as an attr.
      String type = m.group(3) == null ? "attr" : m.group(3);
      if (isKnown(type, m.group(4))) return m.group();
      if (newer) return "";
      String open = m.group(1);
      // Elements whose opening tag mentions dimen, such as <dimen> or <item type="dimen">, get
      // 0dp. All others get transparent #00000000.
      String value = open.startsWith("<dimen") || open.contains("dimen") ? "0dp" : "#00000000";
      return open + value + m.group(5);
    });
    // The whole attribute is removed when its value points at a framework resource not in known.
    xml = replace(xml, Pattern.compile("\\s+[A-Za-z:_]+=\"[@?]android:(?:(attr|color|dimen|drawable|style)/)?([A-Za-z0-9_.]+)\""),
        m -> isKnown(m.group(1) == null ? "attr" : m.group(1), m.group(2)) ? m.group() : "");
    return xml;
  }

  interface Rep { String apply(Matcher m); }

  static String replace(String s, Pattern p, Rep r) {
    Matcher m = p.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(r.apply(m)));
    m.appendTail(sb);
    return sb.toString();
  }

  static void link(String frameworkRes, List<String> packages, List<Path> resDirs) throws Exception {
    Path rDir = target.resolve("generated-sources/r");
    // Clearing first leaves no stale R.java for a library package that is no longer linked.
    deleteTree(rDir);
    Files.createDirectories(rDir);
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--debug-mode",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes));
    Path appRes = base.resolve("src/main/res");
    if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
    for (Path d : resDirs) cmd.addAll(List.of("-S", d.toString()));
    cmd.addAll(List.of("-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString()));
    // aapt writes an R class for each library package too, with the names joined by colons.
    if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    // A non-zero exit from aapt stops the build before any R.java is patched.
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    try (Stream<Path> s = Files.walk(rDir)) {
      for (Path r : s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
        Files.writeString(r, addLStar(Files.readString(r)));
      }
    }
  }

  /** Puts android:lStar (0x01010647) back into ColorStateListItem, sorted, with its index constant. */
  static String addLStar(String r) {
    Matcher m = Pattern.compile("public static final int\\[\\] ColorStateListItem\\s*=\\s*\\{([^}]*)\\};").matcher(r);
    // A file with no ColorStateListItem array is returned unchanged.
    if (!m.find()) return r;
    List<Integer> ids = new ArrayList<>();
    for (String v : m.group(1).split(",")) {
      if (!v.isBlank()) ids.add(Integer.decode(v.trim()));
    }
    int lstar = 0x01010647;
    int pos = 0;
    while (pos < ids.size() && Integer.compareUnsigned(ids.get(pos), lstar) < 0) pos++;
    ids.add(pos, lstar);
    String array = ids.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", "));
    r = r.substring(0, m.start(1)) + array + r.substring(m.end(1));
    final int at = pos;
    // Each index at or after the insertion point moves up by one to follow the shifted array. With
    // at = 2, index 2 becomes 3 and index 1 stays 1.
    r = replace(r, Pattern.compile("public static final int ColorStateListItem_([A-Za-z_]+)\\s*=\\s*(\\d+);"), x -> {
      int i = Integer.parseInt(x.group(2));
      return "public static final int ColorStateListItem_" + x.group(1) + "=" + (i >= at ? i + 1 : i) + ";";
    });
    // The new index constant is inserted just before the ColorStateListItem_alpha constant.
    int idx = r.indexOf("public static final int ColorStateListItem_alpha");
    return r.substring(0, idx) + "public static final int ColorStateListItem_android_lStar=" + at + ";\n        "
        + r.substring(idx);
  }
}
