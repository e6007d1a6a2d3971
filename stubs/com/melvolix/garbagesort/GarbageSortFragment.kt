// Stand-in for the tools library's 垃圾分类 screen (see ToolStandInFragment).
package com.melvolix.garbagesort

import com.tools.base.ToolStandInFragment

class GarbageSortFragment : ToolStandInFragment("垃圾分类")
