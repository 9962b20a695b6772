// Stands in for an obfuscated library interface (j3.o): a plain declaration.
package j3;

public interface o_2 {
}
