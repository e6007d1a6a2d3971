// Stand-in for the tools library's Bmi screen (see ToolStandInFragment).
package com.tool.bmi

import com.tools.base.ToolStandInFragment

class BmiFragment : ToolStandInFragment("Bmi")
