// Stand-in for the tools library's 计分器 screen (see ToolStandInFragment).
package com.tool.score

import com.tools.base.ToolStandInFragment

class ScoreIndicatorFragment : ToolStandInFragment("计分器")
