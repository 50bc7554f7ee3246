// Build step (process-classes): points the compiled classes' references to the stand-ins that
// stubs/aliases.txt names at the library classes they stand for, so the library's own objects
// pass through the program's casts and the library runs the program's overrides.
// Run: java -cp <asm, asm-commons> build/Remap.java target/classes stubs/aliases.txt
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class Remap {
    /** Stand-in (internal name) to library class. */
    static final Map<String, String> classes = new HashMap<>();
    /** Stand-in to its member renames: name to new name, or to "getter()" for a field read. */
    static final Map<String, Map<String, String>> members = new HashMap<>();
    /** Every class under the output folder to its super class and interfaces. */
    static final Map<String, String[]> supers = new HashMap<>();
    static final Map<String, Boolean> interfaces = new HashMap<>();

    @SuppressWarnings("deprecation")
    public static void main(String[] args) throws IOException {
        Path root = Path.of(args[0]);
        String current = null;
        for (String line : Files.readAllLines(Path.of(args[1]))) {
            String l = line.replaceAll("#.*", "").strip();
            if (l.isEmpty()) continue;
            String[] kv = l.split("\\s*=\\s*");
            if (line.startsWith(" ")) {
                members.get(current).put(kv[0], kv[1]);
            } else {
                current = kv[0].replace('.', '/');
                classes.put(current, kv[1].replace('.', '/'));
                members.put(current, new HashMap<>());
            }
        }
        List<Path> files = new ArrayList<>();
        try (Stream<Path> s = Files.walk(root)) {
            s.filter(p -> p.toString().endsWith(".class")).forEach(files::add);
        }
        Map<Path, byte[]> bytes = new HashMap<>();
        for (Path p : files) {
            byte[] b = Files.readAllBytes(p);
            ClassReader r = new ClassReader(b);
            String[] up = Arrays.copyOf(r.getInterfaces(), r.getInterfaces().length + 1);
            up[up.length - 1] = r.getSuperName();
            supers.put(r.getClassName(), up);
            interfaces.put(r.getClassName(), (r.getAccess() & Opcodes.ACC_INTERFACE) != 0);
            if (!classes.containsKey(r.getClassName())) bytes.put(p, b);
        }
        Remapper remapper = new Remapper() {
            @Override public String map(String name) { return classes.get(name); }
            @Override public String mapMethodName(String owner, String name, String desc) {
                String m = member(owner, name);
                return m == null ? name : m.replace("()", "");
            }
            @Override public String mapFieldName(String owner, String name, String desc) {
                String m = member(owner, name);
                return m == null ? name : m;
            }
            @Override public String mapAnnotationAttributeName(String desc, String name) {
                String m = desc.startsWith("L") ? member(desc.substring(1, desc.length() - 1), name) : null;
                return m == null ? name : m;
            }
        };
        int changed = 0;
        for (Map.Entry<Path, byte[]> e : bytes.entrySet()) {
            if (!mentions(e.getValue())) continue;
            ClassReader r = new ClassReader(e.getValue());
            ClassWriter w = new ClassWriter(0);
            r.accept(new FieldReads(new ClassRemapper(w, remapper)), 0);
            byte[] out = w.toByteArray();
            if (!Arrays.equals(out, e.getValue())) {
                Files.write(e.getKey(), out);
                changed++;
            }
        }
        System.out.println("Remap: " + classes.size() + " stand-ins, " + changed + " classes rewritten");
    }

    /** Whether the class file names a stand-in (a quick test before rewriting). */
    static boolean mentions(byte[] b) {
        String text = new String(b, java.nio.charset.StandardCharsets.ISO_8859_1);
        for (String c : classes.keySet()) if (text.contains(c)) return true;
        return false;
    }

    /** The rename of a member seen through owner: on a stand-in itself, or one that owner extends. */
    static String member(String owner, String name) {
        if (owner == null) return null;
        Map<String, String> m = members.get(owner);
        if (m != null) return m.get(name);
        String[] up = supers.get(owner);
        if (up == null) return null;
        for (String s : up) {
            String found = member(s, name);
            if (found != null) return found;
        }
        return null;
    }

    /** A stand-in's field that the library keeps behind a getter is read through the getter. */
    static class FieldReads extends ClassVisitor {
        FieldReads(ClassVisitor cv) { super(Opcodes.ASM9, cv); }

        @Override
        public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
            return new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, name, desc, sig, ex)) {
                @Override
                public void visitFieldInsn(int op, String owner, String field, String fdesc) {
                    String m = member(owner, field);
                    if (m != null && m.endsWith("()") && (op == Opcodes.GETFIELD || op == Opcodes.GETSTATIC)) {
                        boolean itf = Boolean.TRUE.equals(interfaces.get(owner));
                        int call = op == Opcodes.GETSTATIC ? Opcodes.INVOKESTATIC
                                : itf ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL;
                        super.visitMethodInsn(call, owner, m.replace("()", ""), "()" + fdesc, itf);
                    } else {
                        super.visitFieldInsn(op, owner, field, fdesc);
                    }
                }
            };
        }
    }
}
