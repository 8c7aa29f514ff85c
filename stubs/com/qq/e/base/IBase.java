// Stand-in for the Tencent GDT ad SDK's marker interface com.qq.e.base.IBase, which no registry serves:
// the app's base activities implement it, and its activity tracker leaves such activities running unless they are also IOutApp. It has no members.
package com.qq.e.base;

public interface IBase {
}
