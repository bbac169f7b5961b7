package unnamed;

/** The machine that a native library file is built for, as its ELF header tells (KeyFileLoader). */
public enum FileConfig {
    ARM64,
    ARM,
    X86,
    X86_64
}
