// Stand-in for an obfuscated descriptor (oy.g_2, no real class): a plain declaration.
package oy

interface g_2
