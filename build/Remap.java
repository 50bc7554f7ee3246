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
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.FrameNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;

public class Remap {
    /** Stand-in (internal name) to library class. */
    static final Map<String, String> classes = new HashMap<>();
    /** Stand-in to its member renames: name to new name, or to "getter()" for a field read. */
    static final Map<String, Map<String, String>> members = new HashMap<>();
    /** Every class under the output folder to its super class and interfaces. */
    static final Map<String, String[]> supers = new HashMap<>();
    static final Map<String, Boolean> interfaces = new HashMap<>();
    /** Every class under the output folder to its methods (name and descriptor). */
    static final Map<String, java.util.Set<String>> declared = new HashMap<>();
    /** Every class under the output folder that extends a stand-in. */
    static final java.util.Set<String> standInKin = new java.util.HashSet<>();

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
            java.util.Set<String> methods = new java.util.HashSet<>();
            r.accept(new ClassVisitor(Opcodes.ASM9) {
                @Override public MethodVisitor visitMethod(int a, String n, String d, String sg, String[] x) {
                    methods.add(n + d);
                    return null;
                }
            }, ClassReader.SKIP_CODE);
            declared.put(r.getClassName(), methods);
            if (!classes.containsKey(r.getClassName())) bytes.put(p, b);
        }
        for (String c : supers.keySet()) if (extendsStandIn(c)) standInKin.add(c);
        Remapper remapper = new Remapper() {
            @Override public String map(String name) { return classes.get(name); }
            @Override public String mapMethodName(String owner, String name, String desc) {
                String m = method(owner, name, desc);
                return m == null ? name : m.replace("()", "");
            }
            @Override public String mapFieldName(String owner, String name, String desc) {
                String m = field(owner, name);
                return m == null || m.contains("(") ? name : m;
            }
            /** A lambda made for a stand-in interface implements the library method's name. */
            @Override public String mapInvokeDynamicMethodName(String name, String desc) {
                String m = member(org.objectweb.asm.Type.getReturnType(desc).getInternalName(), name);
                return m == null ? name : m.replace("()", "");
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
        for (String c : standInKin) if (text.contains(c)) return true;
        return false;
    }

    /** Whether the class is a stand-in or extends one. */
    private static boolean extendsStandIn(String name) {
        if (name == null) return false;
        if (classes.containsKey(name)) return true;
        String[] up = supers.get(name);
        if (up == null) return false;
        for (String s : up) if (extendsStandIn(s)) return true;
        return false;
    }

    /** The rename of a member seen through owner: on a stand-in itself, or one that owner extends. */
    static String member(String owner, String name) {
        if (owner == null) return null;
        Map<String, String> m = members.get(owner);
        if (m != null && m.containsKey(name)) return m.get(name);
        String[] up = supers.get(owner);
        if (up == null) return null;
        for (String s : up) {
            String found = member(s, name);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The rename of a method seen through owner: a stand-in's listed name, where that stand-in (or
     * a class that it extends) declares the method with this descriptor, so a method of a subclass
     * that only shares the name keeps it.
     */
    static String method(String owner, String name, String desc) {
        if (owner == null) return null;
        Map<String, String> m = members.get(owner);
        java.util.Set<String> d = declared.get(owner);
        if (m != null && m.containsKey(name) && (d == null || d.contains(name + desc) || !d.stream().anyMatch(x -> x.startsWith(name + "(")))) {
            return m.get(name);
        }
        String[] up = supers.get(owner);
        if (up == null) return null;
        for (String s : up) {
            String found = method(s, name, desc);
            if (found != null) return found;
        }
        return null;
    }

    /** Whether the class (for a stand-in: the library class it stands for) is an interface. */
    static boolean isInterface(String name) {
        String target = classes.getOrDefault(name, name);
        Boolean known = interfaces.get(target);
        if (known != null) return known;
        try (java.io.InputStream in = ClassLoader.getSystemResourceAsStream(target + ".class")) {
            known = in != null && (new ClassReader(in).getAccess() & Opcodes.ACC_INTERFACE) != 0;
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        interfaces.put(target, known);
        return known;
    }

    /** A field's rename: a ".name" line (fields only) or a plain one. */
    static String field(String owner, String name) {
        String m = member(owner, "." + name);
        return m != null ? m : member(owner, name);
    }

    /**
     * A stand-in's field that the library keeps behind a getter is read through the getter
     * ("getX()"), and written through a setter ("setX(*)R": * is the field's type, a result is
     * dropped); a constructor listed as "new(args) = Owner.method" becomes that static factory, and a
     * method listed as "name(args) = Owner.method" a call of that static helper (the receiver first).
     */
    static class FieldReads extends ClassVisitor {
        FieldReads(ClassVisitor cv) { super(Opcodes.ASM9, cv); }

        @Override
        public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
            MethodVisitor fields = new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, name, desc, sig, ex)) {
                @Override
                public void visitMethodInsn(int op, String owner, String m, String mdesc, boolean itf) {
                    Map<String, String> own = members.get(owner);
                    String to = own == null ? null : own.get(m + mdesc.substring(0, mdesc.indexOf(')') + 1));
                    if (to != null) {
                        int dot = to.lastIndexOf('.');
                        String d = op == Opcodes.INVOKESTATIC ? mdesc : "(L" + owner + ";" + mdesc.substring(1);
                        super.visitMethodInsn(Opcodes.INVOKESTATIC, to.substring(0, dot).replace('.', '/'),
                                to.substring(dot + 1), d, false);
                        return;
                    }
                    if (classes.containsKey(owner) && (op == Opcodes.INVOKEVIRTUAL || op == Opcodes.INVOKEINTERFACE)) {
                        itf = isInterface(owner);
                        op = itf ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL;
                    }
                    super.visitMethodInsn(op, owner, m, mdesc, itf);
                }

                @Override
                public void visitFieldInsn(int op, String owner, String field, String fdesc) {
                    String m = field(owner, field);
                    boolean read = op == Opcodes.GETFIELD || op == Opcodes.GETSTATIC;
                    boolean stat = op == Opcodes.GETSTATIC || op == Opcodes.PUTSTATIC;
                    String call = null;
                    if (m != null) for (String t : m.split("\\s+")) {
                        if (read && t.endsWith("()")) call = t + fdesc;
                        if (!read && t.contains("(*)")) call = t.replace("*", fdesc);
                    }
                    if (call == null) {
                        super.visitFieldInsn(op, owner, field, fdesc);
                        return;
                    }
                    boolean itf = isInterface(owner);
                    int i = call.indexOf('(');
                    super.visitMethodInsn(stat ? Opcodes.INVOKESTATIC : itf ? Opcodes.INVOKEINTERFACE
                            : Opcodes.INVOKEVIRTUAL, owner, call.substring(0, i), call.substring(i), itf);
                    String r = call.substring(call.indexOf(')') + 1);
                    if (!read && !r.equals("V")) super.visitInsn(r.equals("J") || r.equals("D") ? Opcodes.POP2 : Opcodes.POP);
                }
            };
            return new MethodNode(Opcodes.ASM9, access, name, desc, sig, ex) {
                @Override
                public void visitEnd() {
                    factories(this);
                    accept(fields);
                }
            };
        }
    }

    /** Replaces "new X(args)" of a stand-in's listed constructor by its static factory. */
    static void factories(MethodNode mn) {
        for (AbstractInsnNode n : mn.instructions.toArray()) {
            if (!(n instanceof MethodInsnNode c) || c.getOpcode() != Opcodes.INVOKESPECIAL
                    || !c.name.equals("<init>")) continue;
            Map<String, String> m = members.get(c.owner);
            String f = m == null ? null : m.get("new" + c.desc.substring(0, c.desc.indexOf(')') + 1));
            if (f == null) continue;
            int depth = 0;
            AbstractInsnNode p = c.getPrevious();
            for (; p != null; p = p.getPrevious()) {
                if (p instanceof FrameNode) throw new IllegalStateException(mn.name + ": frame inside new " + c.owner);
                if (p instanceof MethodInsnNode q && q.getOpcode() == Opcodes.INVOKESPECIAL
                        && q.name.equals("<init>") && q.owner.equals(c.owner)) depth++;
                if (p instanceof TypeInsnNode t && t.getOpcode() == Opcodes.NEW && t.desc.equals(c.owner)
                        && depth-- == 0) break;
            }
            if (p == null || p.getNext().getOpcode() != Opcodes.DUP) throw new IllegalStateException(mn.name + ": new " + c.owner);
            mn.instructions.remove(p.getNext());
            mn.instructions.remove(p);
            int dot = f.lastIndexOf('.');
            mn.instructions.set(c, new MethodInsnNode(Opcodes.INVOKESTATIC, f.substring(0, dot).replace('.', '/'),
                    f.substring(dot + 1), c.desc.replace(")V", ")L" + c.owner + ";"), false));
        }
    }
}
