import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Copies protobuf-java's classes into package g.b.i under the names the g.b.i sources use.
 * Usage: java -cp asm.jar:asm-commons.jar Remap.java protobuf-java.jar mapping.txt outputDir
 * The whole package moves (its package-private access needs it); mapping.txt renames classes
 * and members, class-name strings follow, and three generic signatures are relaxed so the
 * sources compile as written: raw returns of AbstractMessage.Builder.mergeFrom, raw Class
 * parameters of ensureFieldAccessorsInitialized and an Object bound for the field builders' IType.
 */
public class Remap {
    static final String PKG = "com/google/protobuf/";
    static final Map<String, String> classes = new HashMap<>();
    static final Map<String, String> members = new HashMap<>();
    static final Set<String> used = new HashSet<>();
    static final Map<String, byte[]> jar = new LinkedHashMap<>();
    static final Map<String, List<String>> supers = new HashMap<>();

    public static void main(String[] args) throws Exception {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String name = e.getName();
                if (name.startsWith(PKG) && name.endsWith(".class")) {
                    jar.put(name.substring(0, name.length() - 6), in.readAllBytes());
                }
            }
        }
        for (String line : Files.readAllLines(Path.of(args[1]))) {
            String[] f = line.replaceAll("#.*", "").trim().split("\\s+");
            if (f.length == 2) {
                int p = f[0].indexOf('(');
                if (p < 0) {
                    (f[0].contains(".") ? members : classes).put(PKG + f[0], f[1]);
                } else {
                    int q = f[0].indexOf(')');
                    StringBuilder key = new StringBuilder(PKG + f[0].substring(0, p + 1));
                    for (String t : f[0].substring(p + 1, q).split(",")) key.append(t.isEmpty() ? "" : desc(t));
                    key.append(')').append(q + 1 < f[0].length() ? desc(f[0].substring(q + 1)) : "");
                    members.put(key.toString(), f[1]);
                }
            }
        }
        for (Map.Entry<String, byte[]> e : jar.entrySet()) {
            ClassReader r = new ClassReader(e.getValue());
            List<String> s = new ArrayList<>(List.of(r.getInterfaces()));
            if (r.getSuperName() != null) s.add(r.getSuperName());
            supers.put(e.getKey(), s);
        }
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                if (!name.startsWith(PKG)) return null;
                String mapped = classes.get(name);
                if (mapped != null) used.add(name);
                int d = name.lastIndexOf('$');
                return "g/b/i/" + (mapped != null ? mapped : d < 0 ? name.substring(PKG.length())
                        : map(name.substring(0, d)).substring(6) + name.substring(d));
            }

            @Override
            public String mapMethodName(String owner, String name, String desc) {
                String n = find(owner, name + desc, name + desc.substring(0, desc.indexOf(')') + 1), new HashSet<>());
                return n != null ? n : name;
            }

            @Override
            public String mapFieldName(String owner, String name, String desc) {
                String n = find(owner, name, name, new HashSet<>());
                return n != null ? n : name;
            }

            @Override
            public Object mapValue(Object value) {
                if (value instanceof String && ((String) value).startsWith("com.google.protobuf.")) {
                    return map(((String) value).replace('.', '/')).replace('/', '.');
                }
                return super.mapValue(value);
            }
        };
        Path out = Path.of(args[2]);
        List<String> problems = new ArrayList<>();
        for (Map.Entry<String, byte[]> e : jar.entrySet()) {
            String owner = e.getKey();
            ClassWriter w = new ClassWriter(0);
            Set<String> seen = new HashSet<>();
            new ClassReader(e.getValue()).accept(new ClassVisitor(Opcodes.ASM9, new ClassRemapper(w, remapper)) {
                @Override
                public void visit(int v, int acc, String name, String sig, String sup, String[] itf) {
                    if (name.endsWith("FieldBuilderV3")) sig = sig.replace("IType::L" + PKG + "MessageOrBuilder;", "IType:Ljava/lang/Object;");
                    super.visit(v, acc, name, sig, sup, itf);
                }

                @Override
                public MethodVisitor visitMethod(int acc, String name, String desc, String sig, String[] exc) {
                    if (owner.endsWith("$FieldAccessorTable") && name.equals("ensureFieldAccessorsInitialized")
                            || owner.equals(PKG + "AbstractMessage$Builder") && name.equals("mergeFrom")
                            && desc.endsWith(")L" + PKG + "AbstractMessage$Builder;")) sig = null;
                    if (!seen.add(remapper.mapMethodName(owner, name, desc) + remapper.mapMethodDesc(desc))) {
                        problems.add("name clash: " + owner + "." + name + desc);
                    }
                    return super.visitMethod(acc, name, desc, sig, exc);
                }
            }, 0);
            Path file = out.resolve(remapper.map(owner) + ".class");
            Files.createDirectories(file.getParent());
            Files.write(file, w.toByteArray());
        }
        for (String key : classes.keySet()) if (!used.contains(key)) problems.add("unmatched: " + key);
        for (String key : members.keySet()) if (!used.contains(key)) problems.add("unmatched: " + key);
        problems.forEach(System.err::println);
        System.exit(problems.isEmpty() ? 0 : 1);
    }

    static String find(String owner, String exact, String params, Set<String> seen) {
        if (!seen.add(owner)) return null;
        for (String key : new String[]{owner + "." + exact, owner + "." + params}) {
            if (members.containsKey(key)) {
                used.add(key);
                return members.get(key);
            }
        }
        for (String s : supers.getOrDefault(owner, List.of())) {
            String n = find(s, exact, params, seen);
            if (n != null) return n;
        }
        return null;
    }

    static String desc(String t) {
        if (t.endsWith("[]")) return "[" + desc(t.substring(0, t.length() - 2));
        String p = Map.of("int", "I", "long", "J", "boolean", "Z", "double", "D", "byte", "B").get(t);
        return p != null ? p : "L" + (t.contains("/") ? t : PKG + t) + ";";
    }
}
