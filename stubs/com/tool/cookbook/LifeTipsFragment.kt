// Stand-in for the tools library's 生活小窍门 screen (see ToolStandInFragment).
package com.tool.cookbook

import com.tools.base.ToolStandInFragment

class LifeTipsFragment : ToolStandInFragment("生活小窍门")
