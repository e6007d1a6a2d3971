// Stand-in for the tools library's 菜谱 screen (see ToolStandInFragment).
package com.tool.cookbook

import com.tools.base.ToolStandInFragment

class CookBookFragment : ToolStandInFragment("菜谱")
