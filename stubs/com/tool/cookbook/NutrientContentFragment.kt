// Stand-in for the tools library's 营养成分 screen (see ToolStandInFragment).
package com.tool.cookbook

import com.tools.base.ToolStandInFragment

class NutrientContentFragment : ToolStandInFragment("营养成分")
