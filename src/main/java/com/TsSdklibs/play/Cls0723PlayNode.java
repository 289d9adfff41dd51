package com.TsSdklibs.play;

import com.PublicLibs.Realview.Nord0429PlayNode;

/**
 * The camera screens' name for the one device node.
 */
public class Cls0723PlayNode extends Nord0429PlayNode {
}
