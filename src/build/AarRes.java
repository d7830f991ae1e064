/*
 * Prepares Android res folders for an old resource compiler and patches what it builds, as four
 * command-line steps that main picks by the first argument. appres copies the app's res folder and
 * pins the ids of the hand-written R classes in values/public.xml, with type bytes 0x01 and 0x04
 * of package 0x7f exchanged so that attr lands on 0x01. After the build, swaptypes exchanges those
 * two type bytes back in resources.arsc, in the compiled xml entries and in R.txt. fix rewrites
 * res folders in place into forms the compiler accepts, and rjava writes one R class per library
 * package from the app's R.txt values. swapId is the one exchange that both appres and swaptypes
 * apply.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Build helper for the resource pipeline of src/build/resources.sh (see shared/gaps/build.md 2.4-2.6).
 * Run with the JDK's source launcher:
 *   java AarRes.java appres <src res> <dst res> <java root> <aar dir>   copy the app res, write values/public.xml
 *   java AarRes.java fix <res dir>...                                    make res folders acceptable to aapt 10
 *   java AarRes.java swaptypes <resources.ap_> <R.txt>                   swap types 0x01/0x04 of package 0x7f back
 *   java AarRes.java rjava <R.txt> <out dir> <aar dir>                    write the libraries' R classes
 */
public class AarRes {

    /** Packages whose R class is written by hand (never generated). */
    static final List<String> HAND_WRITTEN = List.of(
            "com.privivik.pad.desk.app.coloring.book.paint.sketch",
            "com.vk.module.sticker",
            "com.galberio.purshaselib",
            "se.pelmevan.signatureview");

    public static void main(String[] args) throws Exception {
        if (args.length == 0) throw new IllegalArgumentException("usage: appres|fix|swaptypes|rjava ...");
        // Arguments after the command name. Each branch reads them by position, so too few
        // arguments end in ArrayIndexOutOfBoundsException.
        String[] rest = Arrays.copyOfRange(args, 1, args.length);
        switch (args[0]) {
            case "appres" -> appres(Path.of(rest[0]), Path.of(rest[1]), Path.of(rest[2]), Path.of(rest[3]));
            case "fix" -> fix(Arrays.stream(rest).map(Path::of).toList());
            case "swaptypes" -> swaptypes(Path.of(rest[0]), Path.of(rest[1]));
            case "rjava" -> rjava(Path.of(rest[0]), Path.of(rest[1]), Path.of(rest[2]));
            default -> throw new IllegalArgumentException("unknown command " + args[0]);
        }
    }

    // ------------------------------------------------------------------ common helpers

    static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }

    /**
     * Missing parent folders are created first, so values/public.xml or a package's R.java can be
     * written into a fresh tree. An existing file is overwritten.
     */
    static void write(Path p, String s) throws IOException {
        Files.createDirectories(p.getParent());
        Files.writeString(p, s, StandardCharsets.UTF_8);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Walk yields a folder before its contents, so reverse order deletes each child before
            // its parent and every directory is empty when it is removed.
            for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
        }
    }

    static List<Path> files(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        // A missing folder gives an empty list. Sorting makes the order, and so which duplicate
        // wins a later putIfAbsent, depend only on the paths.
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().toList(); }
    }

    /** Resource type of a res/ sub folder: "drawable-v21" -> "drawable". */
    static String folderType(Path folder) {
        String n = folder.getFileName().toString();
        // Cuts at the first dash: "values-night-v21" gives "values", and a name without a dash is
        // its own type.
        int i = n.indexOf('-');
        return i < 0 ? n : n.substring(0, i);
    }

    /** The res/<name>/ folders of each unpacked AAR under aarDir, in name order. */
    static List<Path> aarResDirs(Path aarDir) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.isDirectory(aarDir)) return out;
        try (Stream<Path> s = Files.list(aarDir)) {
            // Only entries that contain a res folder count, so an unpacked AAR without resources
            // is skipped.
            for (Path a : s.sorted().toList()) if (Files.isDirectory(a.resolve("res"))) out.add(a.resolve("res"));
        }
        return out;
    }

    /**
     * Captures the name after @+id/, dots allowed: "@+id/main.bar" yields "main.bar".
     */
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

    // ------------------------------------------------------------------ appres

    static final Set<String> NOT_RESOURCES = Set.of("public", "public-group", "staging-public-group",
            "staging-public-group-final", "java-symbol", "symbol", "eat-comment", "skip", "add-resource",
            "overlayable", "feature-flag");

    /** Adds every resource of a res folder as "type/javaName" -> real name (dots kept in the real name). */
    static void scanRes(Path res, Map<String, String> found) throws Exception {
        // One factory serves every values file, and each file gets a fresh parser and handler, so
        // depth and styleable state never carry over between files.
        SAXParserFactory f = SAXParserFactory.newInstance();
        for (Path file : files(res)) {
            // Only files lying directly in res/<folder>/ are scanned. Deeper files and files in
            // res itself are skipped.
            if (file.getParent().getParent() == null || !file.getParent().getParent().equals(res)) continue;
            String type = folderType(file.getParent());
            String fn = file.getFileName().toString();
            if (fn.endsWith(".xml")) {
                // Any xml file, values included, can create ids with @+id, so ids are collected
                // before the type check.
                Matcher m = PLUS_ID.matcher(read(file));
                while (m.find()) add(found, "id", m.group(1));
            }
            if (!type.equals("values")) {
                // Outside values, the file name up to its first dot is the resource name:
                // "ic_star.9.png" in drawable-hdpi gives drawable/ic_star.
                int dot = fn.indexOf('.');
                add(found, type, dot < 0 ? fn : fn.substring(0, dot));
                continue;
            }
            // Non-xml files in a values folder declare nothing.
            if (!fn.endsWith(".xml")) continue;
            f.newSAXParser().parse(file.toFile(), new DefaultHandler() {
                int depth;
                boolean inStyleable;
                @Override public void startElement(String u, String l, String q, Attributes a) {
                    depth++;
                    String name = a.getValue("name");
                    // Depth 1 is the resources root, so depth 2 elements are the top-level
                    // declarations.
                    if (depth == 2) {
                        inStyleable = q.equals("declare-styleable");
                        // inStyleable is set before this return, so a nameless or non-resource
                        // element still ends the previous declare-styleable.
                        if (name == null || NOT_RESOURCES.contains(q)) return;
                        // The tag maps to the type: <item type="dimen" name="x"> gives dimen,
                        // string-array and integer-array give array, and any other tag, such as
                        // color, is its own type. An item without a type attribute gives null and
                        // is not added.
                        String t = switch (q) {
                            case "item" -> a.getValue("type");
                            case "string-array", "integer-array" -> "array";
                            case "declare-styleable" -> "styleable";
                            default -> q;
                        };
                        if (t != null) add(found, t, name);
                    } else if (depth == 3 && inStyleable && q.equals("attr") && name != null) {
                        add(found, "attr", name);
                    }
                }
                // Each end tag lowers the depth, so the next sibling is seen at the same depth
                // again.
                @Override public void endElement(String u, String l, String q) { depth--; }
            });
        }
    }

    static void add(Map<String, String> found, String type, String name) {
        // A prefixed name refers to a framework resource and gets no entry.
        if (name.contains(":")) return; // android:xxx is the framework's
        // The key uses the Java field spelling and the value keeps the real name, so style
        // "Theme.App" becomes "style/Theme_App" -> "Theme.App". putIfAbsent keeps the first real
        // name seen.
        found.putIfAbsent(type + "/" + name.replace('.', '_'), name);
    }

    /** Reads "type/name" -> id from the nested classes of a hand-written R.java (styleable skipped). */
    static Map<String, Integer> readR(Path rjava) throws IOException {
        // Comments are stripped first, so commented-out classes and fields are not read.
        String s = read(rjava).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\\n]*", "");
        // Each match is either a class declaration (group 1) or an int field with a hex or decimal
        // literal (groups 2 and 3). An int[] field does not match, because "[" follows "int" where
        // whitespace is required.
        Matcher m = Pattern.compile("\\bclass\\s+(\\w+)|\\bint\\s+(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*;").matcher(s);
        Map<String, Integer> out = new LinkedHashMap<>();
        String cls = null;
        while (m.find()) {
            // The last class name seen labels the fields that follow. Nesting is not tracked.
            if (m.group(1) != null) { cls = m.group(1); continue; }
            // Fields before any class, directly in R, or in styleable are dropped.
            if (cls == null || cls.equals("R") || cls.equals("styleable")) continue;
            // Long.decode accepts both "0x7f010000" and decimal text. The cast keeps the low 32
            // bits.
            out.put(cls + "/" + m.group(2), (int) Long.decode(m.group(3)).longValue());
        }
        return out;
    }

    /** Swaps the type byte 0x01 <-> 0x04 of a package-0x7f id (attr must be type 1 for aapt 10). */
    static int swapId(int v) {
        // Only ids with top byte 0x7f change. Other packages' ids pass through unchanged.
        if ((v >>> 24) != 0x7f) return v;
        int t = (v >>> 16) & 0xff;
        // Worked example: 0x7f010005 has type byte 0x01; masking gives 0x7f000005, and OR 0x040000
        // gives 0x7f040005. Applying swapId twice returns the original id.
        if (t == 0x01) return (v & 0xff00ffff) | 0x040000;
        if (t == 0x04) return (v & 0xff00ffff) | 0x010000;
        return v;
    }

    /**
     * Five steps in order: copy, read R ids, check type bytes, scan existing resources, write
     * public.xml. A failed check throws IllegalStateException before public.xml is written, but
     * after the copy of step 1.
     */
    static void appres(Path srcRes, Path dstRes, Path javaRoot, Path aarDir) throws Exception {
        // 1. copy the app's res
        deleteTree(dstRes);
        Files.createDirectories(dstRes);
        for (Path f : files(srcRes)) {
            // The relative path is resolved as a string, which Path.resolve accepts even when the
            // two paths come from different file system providers.
            Path t = dstRes.resolve(srcRes.relativize(f).toString());
            Files.createDirectories(t.getParent());
            Files.copy(f, t);
        }
        // 2. ids of the hand-written R classes; one type/name must have one id, one id one type/name
        Map<String, Integer> ids = new TreeMap<>();
        // Records the R.java that first gave each key, used only in error messages.
        Map<String, Path> from = new HashMap<>();
        // Maps each id back to its first key, so that two names sharing one id can be reported.
        Map<Integer, String> byId = new HashMap<>();
        for (String pkg : HAND_WRITTEN) {
            Path r = javaRoot.resolve(pkg.replace('.', '/')).resolve("R.java");
            if (!Files.exists(r)) continue;
            for (Map.Entry<String, Integer> e : readR(r).entrySet()) {
                // A key found in several R classes is allowed only with the same id. A different
                // id throws and names both files.
                Integer old = ids.putIfAbsent(e.getKey(), e.getValue());
                if (old != null && !old.equals(e.getValue()))
                    throw new IllegalStateException(String.format("R id conflict for %s: 0x%08x in %s, 0x%08x in %s",
                            e.getKey(), old, from.get(e.getKey()), e.getValue(), r));
                from.putIfAbsent(e.getKey(), r);
                String other = byId.putIfAbsent(e.getValue(), e.getKey());
                if (other != null && !other.equals(e.getKey()))
                    throw new IllegalStateException(String.format("R id 0x%08x given to both %s (%s) and %s (%s)",
                            e.getValue(), other, from.get(other), e.getKey(), r));
            }
        }
        // 3. type byte per type, after the swap: two types on one byte would be a collision
        Map<Integer, Set<String>> typesOfByte = new TreeMap<>();
        // Groups type names by the type byte they will have after swapId, so attr ids given as
        // 0x7f04xxxx are grouped under 0x01.
        for (Map.Entry<String, Integer> e : ids.entrySet())
            typesOfByte.computeIfAbsent((swapId(e.getValue()) >>> 16) & 0xff, k -> new TreeSet<>())
                    .add(e.getKey().substring(0, e.getKey().indexOf('/')));
        Map<String, Set<Integer>> bytesOfType = new TreeMap<>();
        // Inverts the grouping into type -> bytes, used by the check below and by the printed
        // summary.
        typesOfByte.forEach((b, ts) -> ts.forEach(t -> bytesOfType.computeIfAbsent(t, k -> new TreeSet<>()).add(b)));
        for (Map.Entry<Integer, Set<String>> e : typesOfByte.entrySet())
            if (e.getValue().size() > 1)
                throw new IllegalStateException(String.format("type byte 0x%02x (as given to aapt) shared by %s", e.getKey(), e.getValue()));
        // If no id uses byte 0x01 after the swap, the default lets the check pass. Otherwise 0x01
        // must belong to attr alone.
        Set<String> first = typesOfByte.getOrDefault(0x01, Set.of("attr"));
        if (!first.equals(Set.of("attr")))
            throw new IllegalStateException("aapt 10 needs attr as type 0x01, but the R classes put " + first + " there after the swap");
        // Each type must sit on one byte: string ids spread over 0x7f0a and 0x7f0b would throw.
        for (Map.Entry<String, Set<Integer>> e : bytesOfType.entrySet())
            if (e.getValue().size() > 1)
                throw new IllegalStateException("type " + e.getKey() + " has ids of several type bytes: " + e.getValue());
        // 4. resources that exist now (app copy and every AAR)
        Map<String, String> found = new HashMap<>();
        // The app copy is scanned before the AARs, so its real names win in putIfAbsent.
        scanRes(dstRes, found);
        for (Path r : aarResDirs(aarDir)) scanRes(r, found);
        // 5. public.xml
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<!-- Generated by src/build/AarRes.java from the hand-written R classes; types 0x01 and 0x04 swapped\n"
                + "     for aapt 10 (attr must be type 1), swapped back in the built apk. -->\n<resources>\n");
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(ids.entrySet());
        // Entries are written in ascending unsigned order of the swapped id, the id the compiler
        // sees.
        sorted.sort(Comparator.comparingLong(e -> swapId(e.getValue()) & 0xffffffffL));
        int pinned = 0;
        Map<String, Integer> skipped = new TreeMap<>();
        for (Map.Entry<String, Integer> e : sorted) {
            String type = e.getKey().substring(0, e.getKey().indexOf('/'));
            String name = found.get(e.getKey());
            // An R id with no resource in any scanned folder is left out of public.xml and counted
            // per type.
            if (name == null) { skipped.merge(type, 1, Integer::sum); continue; }
            // The name written is the real name found by scanning, dots included, and the id is
            // already swapped.
            sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, swapId(e.getValue())));
            pinned++;
        }
        sb.append("</resources>\n");
        // Replaces any values/public.xml that came with the copied app res.
        write(dstRes.resolve("values/public.xml"), sb.toString());
        StringBuilder tb = new StringBuilder();
        // After the check each type has exactly one byte, so the first element is the only one.
        bytesOfType.forEach((t, b) -> tb.append(String.format(" %s=0x%02x", t, b.iterator().next())));
        System.out.println("appres: type bytes given to aapt:" + tb);
        System.out.println("appres: public.xml pins " + pinned + " of " + ids.size()
                + " R ids; not in res yet (skipped): " + (ids.size() - pinned) + " " + skipped);
        // Lists types that appear in the R classes but have no found resource. None of their ids
        // is pinned, so the compiler assigns those ids itself.
        Set<String> floating = new TreeSet<>(bytesOfType.keySet());
        for (Map.Entry<String, Integer> e : ids.entrySet())
            if (found.containsKey(e.getKey())) floating.remove(e.getKey().substring(0, e.getKey().indexOf('/')));
        if (!floating.isEmpty())
            System.out.println("appres: WARNING types with no resource yet, so not at their R type id: " + floating);
    }

    // ------------------------------------------------------------------ fix

    static final Pattern MACRO = Pattern.compile("(?s)[ \\t]*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>[ \\t]*\\r?\\n?");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Matches <id .../> or <id ...></id> and captures the attributes, which are moved onto an item
     * of type id.
     */
    static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)\\s*(?:/>|>\\s*</id>)");
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\s[^>]*>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    /**
     * Matches a dimen whose value is a percentage, such as "50%" or "-12.5%p".
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen(\\s+name=\"[^\"]*\")\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    /**
     * Captures an id declared as an item of type id, with type and name in either order.
     */
    static final Pattern DECLARED_ID = Pattern.compile("<item\\s+(?:type=\"id\"\\s+name=\"([^\"]+)\"|name=\"([^\"]+)\"\\s+type=\"id\")");
    static final String AAPT_NS = "http://schemas.android.com/aapt";

    /**
     * Works in two passes. First, macros from all given folders are gathered and expanded. Then
     * each folder's xml files are rewritten and its undeclared ids are declared. A file is written
     * only when its text changed.
     */
    static void fix(List<Path> resDirs) throws Exception {
        // macros of all folders first (material defines and uses them)
        Map<String, String> macros = new HashMap<>();
        for (Path res : resDirs)
            for (Path f : files(res))
                if (isValues(res, f)) {
                    Matcher m = MACRO.matcher(read(f));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
        // Expands references inside macro bodies, so every body becomes final text. A reference to
        // an undefined macro throws here.
        for (String k : new ArrayList<>(macros.keySet())) macros.put(k, expandMacros(macros.get(k), macros, 0));
        int changed = 0, declared = 0, inline = 0;
        for (Path res : resDirs) {
            // Both sets are per folder, because each folder gets its own generated id file.
            Set<String> plusIds = new TreeSet<>(), valueIds = new HashSet<>();
            for (Path f : files(res)) {
                if (!f.toString().endsWith(".xml")) continue;
                String s = read(f), o = s;
                if (isValues(res, f)) {
                    // Macro definitions are removed from values files; their bodies were collected
                    // in the first pass.
                    s = MACRO.matcher(s).replaceAll("");
                    // <id name="x"/> becomes <item type="id" name="x"/>.
                    s = ID_TAG.matcher(s).replaceAll("<item type=\"id\"$1/>");
                    // An attr tag naming a framework attribute keeps its name but loses its format
                    // attribute. quoteReplacement keeps any $ or \ of the tag literal.
                    s = ATTR_TAG.matcher(s).replaceAll(mr -> Matcher.quoteReplacement(
                            mr.group().contains("name=\"android:") ? FORMAT.matcher(mr.group()).replaceAll("") : mr.group()));
                    // Example: <dimen name="w">50%</dimen> becomes <item type="dimen"
                    // name="w">50%</item>.
                    s = FRACTION_DIMEN.matcher(s).replaceAll("<item type=\"dimen\"$1>$2</item>");
                    Matcher d = DECLARED_ID.matcher(s);
                    while (d.find()) valueIds.add(d.group(1) != null ? d.group(1) : d.group(2));
                }
                // Macro references are expanded in every xml file, not only in values.
                if (s.contains("@macro/")) s = expandMacros(s, macros, 0);
                Matcher m = PLUS_ID.matcher(s);
                while (m.find()) plusIds.add(m.group(1));
                // o holds the text as read, so only changed files are written and counted.
                if (!s.equals(o)) { write(f, s); changed++; }
                // extractInline parses the file from disk, so it runs after the rewritten text has
                // been saved.
                if (!isValues(res, f) && s.contains(AAPT_NS)) inline += extractInline(f);
            }
            // Ids that a values file of this folder already declares are not declared again.
            plusIds.removeAll(valueIds);
            if (!plusIds.isEmpty()) {
                StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                        + "<!-- Generated by src/build/AarRes.java: every @+id of this folder, declared for aapt 10. -->\n<resources>\n");
                for (String id : plusIds) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
                // Each run replaces the folder's values/aapt1_ids.xml.
                write(res.resolve("values/aapt1_ids.xml"), sb.append("</resources>\n").toString());
                declared += plusIds.size();
            }
        }
        System.out.println("fix: " + resDirs.size() + " res folders, " + changed + " files rewritten, "
                + macros.size() + " macros, " + declared + " ids declared, " + inline + " inline aapt:attr moved");
    }

    /**
     * True for a file lying directly in a values or values-* folder of res.
     */
    static boolean isValues(Path res, Path f) {
        return f.getParent().getParent() != null && f.getParent().getParent().equals(res)
                && folderType(f.getParent()).equals("values");
    }

    static String expandMacros(String s, Map<String, String> macros, int depth) {
        // Each level replaces every reference in one pass. More than ten nested levels, as a
        // self-referring macro produces, throw instead of recursing forever.
        if (depth > 10) throw new IllegalStateException("macro loop in " + s);
        Matcher m = MACRO_REF.matcher(s);
        if (!m.find()) return s;
        // The replacement is quoted, so $ and \ in a macro body are copied literally.
        return expandMacros(m.replaceAll(mr -> {
            String v = macros.get(mr.group(1));
            if (v == null) throw new IllegalStateException("undefined macro @macro/" + mr.group(1));
            return Matcher.quoteReplacement(v);
        }), macros, depth + 1);
    }

    /** Moves each inline <aapt:attr> child of an xml file to its own file beside it; returns how many. */
    static int extractInline(Path file) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Needed for getElementsByTagNameNS to find the aapt:attr elements.
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(file.toFile());
        NodeList list = doc.getElementsByTagNameNS(AAPT_NS, "attr");
        if (list.getLength() == 0) return 0;
        // Base of the generated names: "button.xml" gives "button", so its first inline attribute
        // moves to "button__aapt_0.xml".
        String base = file.getFileName().toString().replaceAll("\\.xml$", "");
        // The new file lies in the same folder, so its reference uses that folder's type, such as
        // @drawable/button__aapt_0.
        String type = folderType(file.getParent());
        Element root = doc.getDocumentElement();
        int n = 0;
        // The live NodeList is copied first, because removing elements inside the loop would
        // change it.
        for (Element a : new ArrayList<>(IntStream.range(0, list.getLength()).mapToObj(i -> (Element) list.item(i)).toList())) {
            // An aapt:attr nested in one already moved is no longer under root. Its content left
            // with the outer file and is handled by the recursive call on that file.
            if ((root.compareDocumentPosition(a) & Node.DOCUMENT_POSITION_CONTAINED_BY) == 0) continue; // moved with an outer one
            Element child = null;
            // The first element child becomes the root of the new file; text and comments are
            // skipped.
            for (Node c = a.getFirstChild(); c != null; c = c.getNextSibling())
                if (c instanceof Element e) { child = e; break; }
            Element parent = (Element) a.getParentNode();
            String attrName = a.getAttribute("name");
            // n both numbers the new files and counts the moves. The count from the recursive call
            // is not added.
            String name = base + "__aapt_" + n++;
            Document nd = dbf.newDocumentBuilder().newDocument();
            Element nr = (Element) nd.importNode(child, true);
            nd.appendChild(nr);
            NamedNodeMap rootAttrs = root.getAttributes();
            for (int i = 0; i < rootAttrs.getLength(); i++) {
                Attr at = (Attr) rootAttrs.item(i);
                // The original root's namespace declarations are copied onto the new root, unless
                // it already has one of that name, so prefixes inside the moved subtree still
                // resolve.
                if (at.getName().startsWith("xmlns") && !nr.hasAttribute(at.getName()))
                    nr.setAttributeNS("http://www.w3.org/2000/xmlns/", at.getName(), at.getValue());
            }
            Path nf = file.resolveSibling(name + ".xml");
            save(nd, nf);
            String prefix = attrName.contains(":") ? attrName.substring(0, attrName.indexOf(':')) : null;
            // The attribute named by aapt:attr, such as android:drawable, is set on the parent
            // under the namespace URI of its prefix, holding a reference to the new file.
            parent.setAttributeNS(prefix == null ? null : parent.lookupNamespaceURI(prefix), attrName, "@" + type + "/" + name);
            parent.removeChild(a);
            // The new file can hold aapt:attr elements of its own; they are moved out under names
            // based on the new file.
            extractInline(nf); // nested inline attrs
        }
        // The original is saved once, after all of its moves.
        save(doc, file);
        return n;
    }

    /**
     * Identity transform with UTF-8 output. It replaces the file's contents.
     */
    static void save(Document d, Path f) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        try (OutputStream o = Files.newOutputStream(f)) { t.transform(new DOMSource(d), new StreamResult(o)); }
    }

    // ------------------------------------------------------------------ swaptypes

    static void swaptypes(Path apk, Path rtxt) throws Exception {
        // Entries are written to a sibling temp file, which replaces the apk only after every
        // entry has been written.
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        int xmlFiles = 0;
        try (ZipFile zf = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(tmp)))) {
            for (ZipEntry e : Collections.list(zf.entries())) {
                byte[] data;
                // Each entry is read whole into memory, because the swaps work on the byte array
                // in place.
                try (InputStream in = zf.getInputStream(e)) { data = in.readAllBytes(); }
                // Entries keep their compression method, except resources.arsc, which is always
                // written stored.
                boolean stored = e.getMethod() == ZipEntry.STORED;
                // The table is found by name and compiled xml by its header bytes. Every other
                // entry is copied unchanged.
                if (e.getName().equals("resources.arsc")) { swapArsc(data); stored = true; }
                else if (isCompiledXml(data)) { swapXml(data); xmlFiles++; }
                // A fresh entry drops the old size and CRC, which no longer match the changed
                // data.
                ZipEntry n = new ZipEntry(e.getName());
                // ZipOutputStream needs the size, compressed size and CRC up front for a stored
                // entry, so they are computed from the final bytes.
                if (stored) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setMethod(ZipEntry.STORED);
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        // Only package 0x7f ids with type byte 1 or 4 followed by four hex digits change:
        // 0x7f010003 becomes 0x7f040003, and back.
        Matcher m = Pattern.compile("0x7f0([14])([0-9a-fA-F]{4})\\b").matcher(read(rtxt));
        write(rtxt, m.replaceAll(mr -> "0x7f0" + (mr.group(1).equals("1") ? "4" : "1") + mr.group(2)));
        System.out.println("swaptypes: types 0x01 and 0x04 swapped in resources.arsc, " + xmlFiles + " xml files and R.txt");
    }

    /**
     * Unsigned 16-bit read at an absolute position.
     */
    static int u16(ByteBuffer b, int p) { return b.getShort(p) & 0xffff; }

    /** Res_value of a reference or attribute type holding a 0x7f01/0x7f04 id gets the other type. */
    static void swapValue(ByteBuffer b, int valuePos) {
        // The data-type byte is the fourth byte of a Res_value. Only the reference and attribute
        // types listed carry an id in the four bytes that follow.
        int dataType = b.get(valuePos + 3) & 0xff;
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08)
            b.putInt(valuePos + 4, swapId(b.getInt(valuePos + 4)));
    }

    static void swapArsc(byte[] data) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // All reads are little-endian, and the buffer must begin with a resource table chunk.
        if (u16(b, 0) != 0x0002) throw new IllegalStateException("resources.arsc: not a resource table");
        int size = b.getInt(4);
        boolean done = false;
        // Walks the top-level chunks from the end of the table header, stepping by each chunk's
        // own size.
        for (int pos = u16(b, 2); pos < size; pos += b.getInt(pos + 4)) {
            // Only the package chunk of package id 0x7f is changed.
            if (u16(b, pos) != 0x0200 || b.getInt(pos + 8) != 0x7f) continue;
            done = true;
            // type-name pool: type id n is string n-1; swap the offsets of strings 0 and 3
            int sp = pos + b.getInt(pos + 268);
            // The pool must hold names for at least types 1 to 4.
            if (b.getInt(sp + 8) < 4) throw new IllegalStateException("package 0x7f has fewer than 4 types");
            // A pool flagged as sorted is refused, because its entries would be reordered.
            if ((b.getInt(sp + 16) & 1) != 0) throw new IllegalStateException("type-name pool is flagged sorted");
            // The offset array follows the pool header, so the offsets of strings 0 and 3 sit at
            // +0 and +12. Exchanging them moves the type names along with the type ids changed
            // below.
            int offs = sp + u16(b, sp + 2);
            int s0 = b.getInt(offs), s3 = b.getInt(offs + 12);
            b.putInt(offs, s3);
            b.putInt(offs + 12, s0);
            int end = pos + b.getInt(pos + 4);
            // Walks the chunks inside this package, starting after the package header.
            for (int c = pos + u16(b, pos + 2); c < end; c += b.getInt(c + 4)) {
                int type = u16(b, c);
                // Type-spec and type chunks both hold the type id at byte 8, which is exchanged 1
                // <-> 4.
                if (type == 0x0202 || type == 0x0201) {
                    int id = b.get(c + 8) & 0xff;
                    b.put(c + 8, (byte) (id == 1 ? 4 : id == 4 ? 1 : id));
                }
                if (type != 0x0201) continue;
                // Sparse type chunks use another offset layout and are refused.
                if ((b.get(c + 9) & 0x01) != 0) throw new IllegalStateException("sparse type chunk not supported");
                int count = b.getInt(c + 12), entries = c + b.getInt(c + 16), offsets = c + u16(b, c + 2);
                for (int i = 0; i < count; i++) {
                    int off = b.getInt(offsets + 4 * i);
                    // -1 marks an entry that is absent in this configuration.
                    if (off == -1) continue;
                    int e = entries + off, esize = u16(b, e), flags = u16(b, e + 2);
                    // A simple entry has one value, which follows the entry header of esize bytes.
                    if ((flags & 0x0001) == 0) { swapValue(b, e + esize); continue; }
                    // A map entry has a parent reference, a count of items and then 12-byte items,
                    // each a key followed by a value.
                    b.putInt(e + 8, swapId(b.getInt(e + 8)));          // parent
                    int n = b.getInt(e + 12), maps = e + esize;
                    List<byte[]> items = new ArrayList<>();
                    for (int k = 0; k < n; k++) {
                        int mp = maps + 12 * k;
                        // Keys are attribute ids and are swapped too, after which they may no
                        // longer be in ascending order.
                        b.putInt(mp, swapId(b.getInt(mp)));             // key
                        swapValue(b, mp + 4);                           // value
                        byte[] item = new byte[12];
                        b.get(mp, item);
                        items.add(item);
                    }
                    // The items are sorted by unsigned key and written back in place. Example:
                    // keys 0x7f010002 and 0x7f040001 become 0x7f040002 and 0x7f010001, which are
                    // then stored as 0x7f010001, 0x7f040002.
                    items.sort(Comparator.comparingLong(it ->
                            ByteBuffer.wrap(it).order(ByteOrder.LITTLE_ENDIAN).getInt(0) & 0xffffffffL));
                    for (int k = 0; k < n; k++) b.put(maps + 12 * k, items.get(k));
                }
            }
        }
        // A table without package 0x7f throws instead of being passed on unchanged.
        if (!done) throw new IllegalStateException("resources.arsc: no package 0x7f");
    }

    /**
     * Matches the header of a compiled xml chunk: type 0x0003 with a header size of 8.
     */
    static boolean isCompiledXml(byte[] d) {
        return d.length >= 8 && d[0] == 0x03 && d[1] == 0x00 && d[2] == 0x08 && d[3] == 0x00;
    }

    static void swapXml(byte[] data) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        int size = b.getInt(4);
        // Walks the compiled xml's chunks, each by its own size.
        for (int c = u16(b, 2); c < size; c += b.getInt(c + 4)) {
            int type = u16(b, c), hs = u16(b, c + 2), csize = b.getInt(c + 4);
            if (type == 0x0180) {                                   // resource map of attribute names
                for (int p = c + hs; p < c + csize; p += 4) b.putInt(p, swapId(b.getInt(p)));
            } else if (type == 0x0102) {                            // start element: typed attribute values
                // The attribute extension gives where the attribute array starts, each attribute's
                // size and the count. The typed value sits at byte 12 of each attribute.
                int ext = c + hs, start = u16(b, ext + 8), asize = u16(b, ext + 10), count = u16(b, ext + 12);
                for (int k = 0; k < count; k++) swapValue(b, ext + start + k * asize + 12);
            } else if (type == 0x0104) {                            // CDATA typed value
                swapValue(b, c + hs + 4);
            }
        }
    }

    // ------------------------------------------------------------------ rjava

    static final Pattern RTXT = Pattern.compile("^(int|int\\[\\])\\s+(\\w+)\\s+(\\w+)\\s+(.*)$");
    static final Pattern PACKAGE = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

    static void rjava(Path appRtxt, Path outDir, Path aarDir) throws Exception {
        // Values are kept as text, so an int[] value stays the array literal written in R.txt.
        Map<String, String> app = new HashMap<>();   // "type name" -> value as written in R.txt
        for (String line : Files.readAllLines(appRtxt)) {
            Matcher m = RTXT.matcher(line.trim());
            // Matches lines such as "int attr colorPrimary 0x7f010000". The groups are the Java
            // type, resource type, name and value.
            if (m.matches()) app.put(m.group(2) + " " + m.group(3), m.group(4).trim());
        }
        // package -> type -> name -> is array
        Map<String, Map<String, Map<String, Boolean>>> pkgs = new TreeMap<>();
        if (Files.isDirectory(aarDir)) try (Stream<Path> s = Files.list(aarDir)) {
            for (Path a : s.sorted().toList()) {
                Path r = a.resolve("R.txt"), man = a.resolve("AndroidManifest.xml");
                // An unpacked AAR needs a non-empty R.txt and a manifest; others are skipped.
                if (!Files.exists(r) || Files.size(r) == 0 || !Files.exists(man)) continue;
                Matcher pm = PACKAGE.matcher(read(man));
                // A manifest without a package attribute stops the command.
                if (!pm.find()) throw new IllegalStateException("no package in " + man);
                String pkg = pm.group(1);
                // Packages in HAND_WRITTEN get no generated R class.
                if (HAND_WRITTEN.contains(pkg)) continue;
                Map<String, Map<String, Boolean>> types = pkgs.computeIfAbsent(pkg, k -> new TreeMap<>());
                for (String line : Files.readAllLines(r)) {
                    Matcher m = RTXT.matcher(line.trim());
                    if (m.matches())
                        types.computeIfAbsent(m.group(2), k -> new TreeMap<>()).put(m.group(3), m.group(1).equals("int[]"));
                }
            }
        }
        // The output folder is cleared first, so R classes of removed libraries do not remain.
        deleteTree(outDir);
        int fields = 0, missing = 0;
        for (Map.Entry<String, Map<String, Map<String, Boolean>>> p : pkgs.entrySet()) {
            StringBuilder sb = new StringBuilder("/* Generated by src/build/AarRes.java from the library's R.txt and the app's R.txt. */\n")
                    .append("package ").append(p.getKey()).append(";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, Map<String, Boolean>> t : p.getValue().entrySet()) {
                sb.append("\n    public static final class ").append(t.getKey()).append(" {\n        private ")
                        .append(t.getKey()).append("() {}\n");
                for (Map.Entry<String, Boolean> f : t.getValue().entrySet()) {
                    // The field takes the app table's value for the same type and name. The
                    // library's own R.txt value is not used.
                    String v = app.get(t.getKey() + " " + f.getKey());
                    if (v == null) missing++;
                    fields++;
                    // A missing value becomes {} or 0 and is counted. The generated fields are not
                    // final.
                    if (f.getValue()) sb.append("        public static int[] ").append(f.getKey()).append(" = ")
                            .append(v == null ? "{}" : v).append(";\n");
                    else sb.append("        public static int ").append(f.getKey()).append(" = ")
                            .append(v == null ? "0" : v).append(";\n");
                }
                sb.append("    }\n");
            }
            write(outDir.resolve(p.getKey().replace('.', '/')).resolve("R.java"), sb.append("}\n").toString());
        }
        System.out.println("rjava: " + pkgs.size() + " R classes, " + fields + " fields (" + missing + " not in the app table, set to 0)");
    }
}
