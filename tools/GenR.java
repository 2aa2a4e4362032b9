/*
 * Produces the resource-id glue for a build that runs aapt2 itself, in two modes chosen by main.
 * stable-ids scans hand-written R.java sources with the CLASS and FIELD regexes into a
 * type/name-to-id map. It then copies each matching line of aapt2's emitted-id list, putting that
 * id in place of aapt2's number. r parses R.txt files into Table objects, merges library tables
 * that share a package, and copies into the app table any framework attrs that a library styleable
 * names but the app's lacks. Only then does it call write once per package, and every write takes
 * its numbers from the app table.
 */
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Build helper run with "java tools/GenR.java MODE ..." (JDK 11+ single-file launch, no compile step).
 *
 * stable-ids EMITTED_IDS OUT SRC_DIR...
 *   Reads every hand-written R.java under the source dirs, and the names aapt2 emitted
 *   (--emit-ids of a first link), and writes an aapt2 --stable-ids file that pins each resource
 *   named in a hand-written R to the number written there (style "A_B" matches resource "A.B").
 *
 * r APP_R_TXT FRAMEWORK_JAR OUT_DIR APP_PACKAGE LIB_LIST
 *   APP_R_TXT: aapt2 --output-text-symbols of the final link. LIB_LIST: lines "package path/to/R.txt"
 *   (one per AAR), or a package alone (it gets the whole R). Writes OUT_DIR/<pkg>/R.java for APP_PACKAGE (all symbols) and for each AAR package
 *   (only the symbols of its R.txt, numbers from the app table, like AGP does). Framework attrs that
 *   were stripped from the library res before linking (android:lStar, unknown to API 29's
 *   framework-res.apk) are put back into the styleables with their id from the android-all jar.
 */
public class GenR {
  /**
   * a[0] picks the mode. With no arguments the array access throws ArrayIndexOutOfBoundsException,
   * and an unknown mode throws IllegalArgumentException carrying the mode's name.
   */
  public static void main(String[] a) throws Exception {
    switch (a[0]) {
      case "stable-ids": stableIds(Paths.get(a[1]), Paths.get(a[2]), Arrays.copyOfRange(a, 3, a.length)); break;
      case "r": genR(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3]), a[4], Paths.get(a[5])); break;
      default: throw new IllegalArgumentException(a[0]);
    }
  }

  // ---------------------------------------------------------------- stable ids
  static final Pattern CLASS = Pattern.compile("\\bclass\\s+(\\w+)\\s*\\{");
  /**
   * Only decimal or 0x-hex initializers match. A negative decimal such as "= -1;" or a value with
   * an L suffix does not match, so that field is skipped without a warning.
   */
  static final Pattern FIELD = Pattern.compile("\\bint\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");

  static void stableIds(Path emitted, Path out, String[] srcDirs) throws IOException {
    // TreeMap keeps the keys sorted, which also orders the unused-name list printed at the end.
    Map<String, Integer> pinned = new TreeMap<>(); // "type/Field_name" -> id
    for (String d : srcDirs) {
      if (!Files.isDirectory(Paths.get(d))) continue;
      List<Path> rs;
      try (Stream<Path> s = Files.walk(Paths.get(d))) {
        rs = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
      }
      for (Path r : rs) {
        String type = null;
        for (String line : Files.readAllLines(r, StandardCharsets.UTF_8)) {
          Matcher c = CLASS.matcher(line);
          // The outer class R is ignored, so type names the innermost nested class, such as attr
          // or style. type is reset for each file, so a field that comes before any nested class
          // is never pinned.
          if (c.find() && !c.group(1).equals("R")) type = c.group(1);
          Matcher f = FIELD.matcher(line);
          // Styleable ints are indices into arrays, not resource ids, so they are never pinned.
          if (type != null && !type.equals("styleable") && f.find()) {
            String v = f.group(2);
            // The value is parsed as a long and then cast, so a hex id above 0x7fffffff becomes
            // the negative int with the same bits instead of throwing NumberFormatException.
            int id = v.startsWith("0x") ? (int) Long.parseLong(v.substring(2), 16) : (int) Long.parseLong(v);
            Integer old = pinned.put(type + "/" + f.group(1), id);
            // When two R files give one name different numbers, the file met later in walk order
            // wins; the conflict is only reported.
            if (old != null && old != id)
              System.err.printf("GenR: WARNING %s/%s is %#x in one R and %#x in %s%n", type, f.group(1), old, id, r);
          }
        }
      }
    }
    StringBuilder sb = new StringBuilder();
    Set<String> used = new HashSet<>();
    // Only emitted resources that have a pinned number are written. Every other resource is left
    // for aapt2 to number as it likes.
    for (String line : Files.readAllLines(emitted, StandardCharsets.UTF_8)) {
      // com.example.proto:style/AppTheme.Title = 0x7f150001
      int colon = line.indexOf(':'), eq = line.indexOf(" = ");
      // A line without a colon or " = ", such as a blank line, is skipped.
      if (colon < 0 || eq < 0) continue;
      String typeName = line.substring(colon + 1, eq);
      int slash = typeName.indexOf('/');
      // Dots in the resource name become underscores to match the Java field, so
      // style/AppTheme.Title looks up style/AppTheme_Title.
      String key = typeName.substring(0, slash) + "/" + typeName.substring(slash + 1).replace('.', '_');
      Integer id = pinned.get(key);
      if (id != null) {
        // The emitted "package:type/name" prefix is kept and only the number is replaced, written
        // as eight hex digits.
        sb.append(line, 0, eq).append(String.format(" = 0x%08x%n", id));
        used.add(key);
      }
    }
    Files.writeString(out, sb.toString());
    // These are pinned names that no emitted resource matched. The message shows at most the first
    // 20 of them, in sorted order.
    List<String> unused = pinned.keySet().stream().filter(k -> !used.contains(k)).collect(Collectors.toList());
    System.out.printf("GenR: pinned %d resource ids; %d names of the hand-written R have no resource%s%n",
        used.size(), unused.size(), unused.isEmpty() ? "" : ": " + unused.subList(0, Math.min(20, unused.size())));
  }

  // ---------------------------------------------------------------- R classes
  static final class Table {
    final Map<String, Map<String, Integer>> ints = new TreeMap<>();          // type -> name -> value
    /**
     * children and arrays line up by index for each styleable: children.get(s).get(i) names the
     * attr whose id is arrays.get(s).get(i). The framework splice in genR and the index lookups in
     * write both depend on this.
     */
    final Map<String, List<String>> children = new TreeMap<>();              // styleable -> child names by index
    final Map<String, List<Integer>> arrays = new TreeMap<>();               // styleable -> attr ids by index
  }

  /**
   * An "int[] styleable NAME { ... }" line makes NAME current. The "int styleable NAME_child
   * INDEX" lines that follow fill its children, so children must come after their array line.
   */
  static Table parse(Path rtxt) throws IOException {
    Table t = new Table();
    String current = null;
    for (String line : Files.readAllLines(rtxt, StandardCharsets.UTF_8)) {
      line = line.trim();
      if (line.isEmpty()) continue;
      if (line.startsWith("int[] styleable ")) {
        String rest = line.substring("int[] styleable ".length());
        current = rest.substring(0, rest.indexOf(' '));
        String body = rest.substring(rest.indexOf('{') + 1, rest.lastIndexOf('}')).trim();
        List<Integer> ids = new ArrayList<>();
        // Long.decode reads both hex and decimal, and the cast keeps the bit pattern. An empty "{
        // }" gives an empty array.
        if (!body.isEmpty()) for (String s : body.split(",")) ids.add((int) Long.decode(s.trim()).longValue());
        t.arrays.put(current, ids);
        // The list starts with one null per id. An index that no child line fills stays null, and
        // write skips it.
        t.children.put(current, new ArrayList<>(Collections.nCopies(ids.size(), (String) null)));
        continue;
      }
      String[] p = line.split("\\s+");
      // Any line that is not exactly "int TYPE NAME VALUE" is ignored.
      if (p.length != 4 || !p[0].equals("int")) continue;
      if (p[1].equals("styleable")) {
        // A child must begin with the current array's name and an underscore. For example, under
        // array ActionBar the line ActionBar_background gives child "background" (the set below
        // strips the prefix). A child of any other styleable is dropped with a warning.
        if (current == null || !p[2].startsWith(current + "_")) {
          System.err.println("GenR: WARNING orphan styleable child " + p[2] + " in " + rtxt);
          continue;
        }
        int idx = Integer.parseInt(p[3]);
        List<String> ch = t.children.get(current);
        while (ch.size() <= idx) ch.add(null);
        ch.set(idx, p[2].substring(current.length() + 1));
      } else {
        t.ints.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], (int) Long.decode(p[3]).longValue());
      }
    }
    return t;
  }

  static Map<String, Integer> frameworkAttrs(Path androidAllJar) throws Exception {
    Map<String, Integer> m = new HashMap<>();
    // The platform class loader is the parent, so android.R$attr can only come from the given jar.
    // Every public static int field becomes an entry mapping the attr name to its id.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAllJar.toUri().toURL()}, ClassLoader.getPlatformClassLoader())) {
      Class<?> c = Class.forName("android.R$attr", false, cl);
      for (Field f : c.getFields())
        if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class) m.put(f.getName(), f.getInt(null));
    }
    return m;
  }

  static void genR(Path appRtxt, Path fwJar, Path outDir, String appPackage, Path libList) throws Exception {
    Table app = parse(appRtxt);
    // The framework attrs are loaded on first need, so a build with no missing android_ child
    // never opens the jar.
    Map<String, Integer> fw = null;
    Map<String, Table> libs = new TreeMap<>();
    for (String line : Files.readAllLines(libList, StandardCharsets.UTF_8)) {
      String[] p = line.trim().split("\\s+");
      // A package given alone is written at once with the full app table and is not added to libs.
      // If the same package also appears with an R.txt, its filtered R written later replaces this
      // one.
      if (p.length == 1 && !p[0].isEmpty()) { write(outDir, p[0], app, null); continue; } // a package alone: the whole R
      // A blank line, or a line whose R.txt file does not exist, is skipped silently.
      if (p.length < 2 || !Files.exists(Paths.get(p[1]))) continue;
      Table lib = parse(Paths.get(p[1]));
      Table merged = libs.get(p[0]);
      if (merged == null) libs.put(p[0], lib);
      else { // two AARs with one package: union of names
        // For two AARs with one package, the ints are unioned. For each styleable, the longer
        // child list is kept whole rather than merged name by name. The merged table's arrays are
        // not combined, because write never reads a filter's arrays.
        lib.ints.forEach((ty, m) -> merged.ints.computeIfAbsent(ty, k -> new TreeMap<>()).putAll(m));
        lib.children.forEach((s, ch) -> merged.children.merge(s, ch, (x, y) -> x.size() >= y.size() ? x : y));
      }
      // put back framework attrs that the link could not see (android:lStar on API 29)
      for (Map.Entry<String, List<String>> e : lib.children.entrySet()) {
        List<String> appCh = app.children.get(e.getKey());
        if (appCh == null) continue;
        for (String child : e.getValue()) {
          // A child that is null, already in the app's styleable, or not a framework (android_)
          // attr needs no splice.
          if (child == null || appCh.contains(child) || !child.startsWith("android_")) continue;
          if (fw == null) fw = frameworkAttrs(fwJar);
          Integer id = fw.get(child.substring("android_".length()));
          // An attr that the jar does not know either is left out, and the library's R will count
          // it as missing.
          if (id == null) continue;
          List<Integer> ids = app.arrays.get(e.getKey());
          List<Map.Entry<Integer, String>> pairs = new ArrayList<>();
          // The pairs are rebuilt and sorted by unsigned id, because each child's index is its
          // position in the id array. A framework id such as 0x0101xxxx sorts before app attrs at
          // 0x7fxxxxxx, so every app child after it moves up one index.
          for (int i = 0; i < ids.size(); i++) pairs.add(Map.entry(ids.get(i), appCh.get(i)));
          pairs.add(Map.entry(id, child));
          pairs.sort((x, y) -> Integer.compareUnsigned(x.getKey(), y.getKey()));
          // Clearing and refilling the lists in place keeps the same list objects in app.arrays
          // and app.children. Because the app table itself changes, later libraries and the final
          // writes all see the spliced child.
          ids.clear(); appCh.clear();
          for (Map.Entry<Integer, String> pe : pairs) { ids.add(pe.getKey()); appCh.add(pe.getValue()); }
          System.out.printf("GenR: styleable %s gets framework attr %s (%#x)%n", e.getKey(), child, id);
        }
      }
    }
    // The app's R is written only after every splice, so it includes them.
    write(outDir, appPackage, app, null);
    int missing = 0;
    for (Map.Entry<String, Table> e : libs.entrySet()) {
      // The app package already has its full R, so a library entry with that package is skipped;
      // otherwise its filtered R would overwrite the full one.
      if (e.getKey().equals(appPackage)) continue;
      missing += write(outDir, e.getKey(), app, e.getValue());
    }
    System.out.printf("GenR: wrote R for %s and %d library packages (%d library symbols had no resource)%n",
        appPackage, libs.size(), missing);
  }

  /** writes pkg.R with the names of {@code filter} (all of {@code app} when null) and the numbers of {@code app}. */
  static int write(Path outDir, String pkg, Table app, Table filter) throws IOException {
    // missing counts filter names the app table lacks: whole styleables, styleable children and
    // plain ints. genR adds these counts up for its report.
    int missing = 0;
    StringBuilder sb = new StringBuilder();
    sb.append("/* generated by tools/GenR.java from aapt2's R.txt */\npackage ").append(pkg).append(";\n\n")
      .append("public final class R {\n  private R() {}\n");
    // Types come from the app's ints, plus styleable always. A library type the app table lacks is
    // never written, and its names are not counted as missing.
    Set<String> types = new TreeSet<>(app.ints.keySet());
    types.add("styleable");
    for (String type : types) {
      StringBuilder body = new StringBuilder();
      if (type.equals("styleable")) {
        Set<String> names = filter == null ? app.arrays.keySet() : filter.children.keySet();
        for (String s : names) {
          List<Integer> ids = app.arrays.get(s);
          // A library styleable that the app table lacks is dropped, with all its children, and
          // counted once.
          if (ids == null) { missing++; continue; }
          // The fields are static but not final, so they are not compile-time constants and javac
          // does not inline them into classes compiled against this R.
          body.append("    public static int[] ").append(s).append(" = {")
              .append(ids.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", "))).append("};\n");
          List<String> ch = app.children.get(s);
          Collection<String> want = filter == null ? ch : filter.children.get(s);
          for (String c : want) {
            if (c == null) continue;
            // The index is the child's position in the app's merged list, not the one in the
            // library's R.txt. After a splice the two can differ, for example 3 in the library and
            // 4 here.
            int idx = ch.indexOf(c);
            if (idx < 0) { missing++; continue; }
            body.append("    public static int ").append(s).append('_').append(c).append(" = ").append(idx).append(";\n");
          }
        }
      } else {
        Map<String, Integer> values = app.ints.getOrDefault(type, Map.of());
        Collection<String> names = filter == null ? values.keySet() : filter.ints.getOrDefault(type, Map.of()).keySet();
        for (String n : names) {
          Integer v = values.get(n);
          if (v == null) { missing++; v = 0; } // e.g. a resource of an older dependency version: keep the field, no resource
          body.append("    public static int ").append(n).append(String.format(" = 0x%08x;%n", v));
        }
      }
      // A type with no fields is left out entirely, so no empty nested class is written.
      if (body.length() > 0)
        sb.append("\n  public static final class ").append(type).append(" {\n    private ").append(type).append("() {}\n")
          .append(body).append("  }\n");
    }
    sb.append("}\n");
    // The file is written to OUT_DIR under the package path, so com.example.lib gives
    // com/example/lib/R.java, and any earlier file there is overwritten.
    Path f = outDir.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.toString());
    return missing;
  }
}
